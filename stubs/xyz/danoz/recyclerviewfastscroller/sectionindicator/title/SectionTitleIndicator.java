// Stand-in for RecyclerViewFastScroller's section title bubble (the served 0.1.3 is built on the old
// support library, not AndroidX): a text bubble beside the scroll handle.
package xyz.danoz.recyclerviewfastscroller.sectionindicator.title;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class SectionTitleIndicator<T> extends FrameLayout {

    private final TextView titleText;

    public SectionTitleIndicator(Context context) {
        this(context, null);
    }

    public SectionTitleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionTitleIndicator(Context context, AttributeSet attrs, int defStyle) {
        // The library's colour and background attributes are not read; text size is fixed at 28
        // sp.
        super(context, attrs, defStyle);
        titleText = new TextView(context);
        titleText.setTextSize(28);
        addView(titleText);
        setVisibility(INVISIBLE);
    }

    public abstract void setSection(T section);

    public void setTitleText(String text) {
        titleText.setText(text);
    }
}
