/*
 * Section title bubble for the fast scroller that shows only the first character of its section
 * string, for example C for Camera.
 */
package in.miriren.audify.appfilter;

import android.content.Context;
import android.util.AttributeSet;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;

public class AppNameSectionTitleIndicator extends SectionTitleIndicator<String>
{

	public AppNameSectionTitleIndicator(Context context)
	{
		super(context);
	}

	public AppNameSectionTitleIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public AppNameSectionTitleIndicator(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void setSection(String section)
	{
		// charAt(0) needs a non-empty section; an empty string throws
		// StringIndexOutOfBoundsException.
		setTitleText(Character.toString(section.charAt(0)));
	}
}
