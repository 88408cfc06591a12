/*
 * Wires EnableSpeakSmartFragment to its inflated layout. It finds the status image and the
 * speak-smart switch by id, stores them in the fragment's fields, and attaches an Analytics
 * listener, built from this binder and the target, to the switch's checked changes. unbind clears
 * both fields.
 */
package in.miriren.audification.onboarding;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class EnableSpeakSmartFragment$$ViewBinder implements ButterKnife.ViewBinder<EnableSpeakSmartFragment> {
    @Override
    public void bind(ButterKnife.Finder finder, final EnableSpeakSmartFragment target, Object source) {
        View view;
        // findRequiredView throws, naming the described field, when the id is absent, so the
        // layout must contain both views.
        view = finder.findRequiredView(source, R.id.audify_bot_status, "field 'mAudifyBotStatus'");
        target.mAudifyBotStatus = finder.castView(view, R.id.audify_bot_status, "field 'mAudifyBotStatus'");
        view = finder.findRequiredView(source, R.id.enable_speak_smart_switch, "field 'mSpeakSmartSwitch' and method 'enableNotificationSwitch'");
        target.mSpeakSmartSwitch = finder.castView(view, R.id.enable_speak_smart_switch, "field 'mSpeakSmartSwitch'");
        ((CompoundButton) view).setOnCheckedChangeListener(new Analytics(this, target));
    }

    @Override
    public void unbind(EnableSpeakSmartFragment target) {
        target.mAudifyBotStatus = null;
        target.mSpeakSmartSwitch = null;
    }
}
