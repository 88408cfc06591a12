// Stand-in for MaterialIntroView (co.mobiwise.materialintro is not served): a dimmed overlay over the
// activity with the info text beside its target. A touch dismisses it and reports its usage id;
// like the library, each usage id is shown once.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;

public class MaterialIntroView extends FrameLayout {

    private final TextView infoText;
    private View target;
    private String usageId;
    private MaterialIntroListener listener;
    private boolean dismissOnTouch;
    private long delayMillis;

    MaterialIntroView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0xB0, 0, 0, 0));
        infoText = new TextView(context);
        infoText.setTextColor(Color.WHITE);
        infoText.setTextSize(18);
        infoText.setPadding(48, 48, 48, 48);
        addView(infoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(v -> {
            if (dismissOnTouch) {
                dismiss();
            }
        });
    }

    public CharSequence getInfoText() {
        return infoText.getText();
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onUserClicked(usageId);
        }
    }

    private void show(Activity activity) {
        SharedPreferences shown = activity.getSharedPreferences("material_intro_preferences", Context.MODE_PRIVATE);
        if (shown.getBoolean(usageId, false)) {
            return;
        }
        shown.edit().putBoolean(usageId, true).apply();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            infoText.setTranslationY(location[1] + target.getHeight());
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, delayMillis);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialIntroView(activity);
        }

        /**
         * This method and the two focus setters below ignore their arguments in this stub, while
         * the library's builder uses them to shape and animate the focus it draws around the
         * target.
         */
        public Builder enableDotAnimation(boolean enable) {
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        /**
         * Ignored in this stub; in the library it makes the touch that dismisses the overlay also
         * click the target view.
         */
        public Builder performClick(boolean performClick) {
            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setInfoText(CharSequence text) {
            view.infoText.setText(text);
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }
}
