/*
 * Wires EnableNotificationAccessFragment to its inflated layout. It finds the status image and the
 * switch by id, stores them in the fragment's fields, and attaches a NotificationSwitchListener,
 * built from this binder and the target, to the switch's checked changes. unbind clears both
 * fields.
 */
package in.miriren.audification.onboarding;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class EnableNotificationAccessFragment$$ViewBinder implements ButterKnife.ViewBinder<EnableNotificationAccessFragment> {
    @Override
    public void bind(ButterKnife.Finder finder, final EnableNotificationAccessFragment target, Object source) {
        View view;
        // findRequiredView throws, naming the described field, when the id is absent, so the
        // layout must contain both views.
        view = finder.findRequiredView(source, R.id.audify_bot_status, "field 'mAudifyBotStatus'");
        target.mAudifyBotStatus = finder.castView(view, R.id.audify_bot_status, "field 'mAudifyBotStatus'");
        view = finder.findRequiredView(source, R.id.enable_notification_switch, "field 'mAudifySwitch' and method 'enableNotificationSwitch'");
        target.mAudifySwitch = finder.castView(view, R.id.enable_notification_switch, "field 'mAudifySwitch'");
        ((CompoundButton) view).setOnCheckedChangeListener(new NotificationSwitchListener(this, target));
    }

    @Override
    public void unbind(EnableNotificationAccessFragment target) {
        target.mAudifyBotStatus = null;
        target.mAudifySwitch = null;
    }
}
