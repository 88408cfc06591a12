package in.miriren.audification.appfilter;

import android.content.Context;
import android.util.AttributeSet;

public class AppNameSectionTitleIndicator extends xyz.danoz.recyclerviewfastscroller.b.b.a_2<String>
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

	/**
	 * Only the first character of the section is shown. An empty section string makes charAt(0)
	 * throw StringIndexOutOfBoundsException.
	 */
	@Override
	public void setSection(String section)
	{
		setTitleText(Character.toString(section.charAt(0)));
	}
}
