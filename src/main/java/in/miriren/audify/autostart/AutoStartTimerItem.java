/*
 * A compound row view that inflates its own layout and offers setters for title, frequency, time
 * text and an icon. The three text views are found once during construction, so the setters work
 * from then on.
 */
package in.miriren.audify.autostart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.miriren.audify.R;

public class AutoStartTimerItem extends FrameLayout {

    private TextView title;

    private TextView frequency;

    private TextView time;

    public AutoStartTimerItem(Context context, AttributeSet attrs) {
        // Delegates with default style 0; both constructors take the AttributeSet that layout
        // inflation supplies.
        this(context, attrs, 0);
    }

    public AutoStartTimerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    private void initializeView(Context context) {
        // Attaches the inflated layout as children of this FrameLayout, so the findViewById calls
        // below search it.
        inflate(context, R.layout.item_auto_start_timer, this);
        title = findViewById(R.id.title);
        frequency = findViewById(R.id.frequency);
        time = findViewById(R.id.time);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setIcon(Drawable icon) {
        // Draws the icon at the right of the time text and clears the other three sides.
        this.time.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    public void setFrequency(String frequency) {
        this.frequency.setText(frequency);
    }

    public void setTime(String time) {
        this.time.setText(time);
    }
}
