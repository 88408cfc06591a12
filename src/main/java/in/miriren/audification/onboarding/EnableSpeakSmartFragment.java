/*
 * An onboarding screen with a switch that stores the speak_smart_enabled preference, which
 * NotificationService reads to shorten spoken text. The same layered status image as the access
 * screen shows the state: idle layer and pulse for audify_enabled, glow layer for speak smart.
 * refreshState runs on resume and after each user toggle, so the image and switch follow the
 * stored preferences.
 */
package in.miriren.audification.onboarding;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.utils.PreferenceStore;
import in.miriren.audify.R;

public class EnableSpeakSmartFragment extends BaseFragment {
    private Drawable idleLayer;
    private Drawable glowLayer;
    private AnimationDrawable pulseAnimation;

    private PreferenceStore prefs;
    @Bind(R.id.audify_bot_status)
    ImageView mAudifyBotStatus;
    @Bind(R.id.enable_speak_smart_switch)
    SwitchCompat mSpeakSmartSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_speak_smart, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Layered Drawable Rectangle
        LayerDrawable layerDrawable = (LayerDrawable) mAudifyBotStatus.getDrawable();
        // The layers are read by index: 0 idle, 1 pulse animation, 2 glow. The drawable must be a
        // LayerDrawable with an AnimationDrawable at index 1.
        idleLayer = layerDrawable.getDrawable(0);
        pulseAnimation = (AnimationDrawable) layerDrawable.getDrawable(1);
        glowLayer = layerDrawable.getDrawable(2);

        // Initiate data store
        prefs = PreferenceStore.getInstance(getActivity().getApplicationContext());

        glowLayer.setAlpha(0);
        idleLayer.setAlpha(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshState();
    }

    @OnCheckedChanged(R.id.enable_speak_smart_switch)
    public void enableNotificationSwitch(boolean isChecked) {
        // Only presses by the user write the preference; the setChecked in refreshState does not
        // re-enter here.
        if (mSpeakSmartSwitch.isPressed()) {
            prefs.putBoolean("speak_smart_enabled", isChecked);
            refreshState();
        }
    }

    /**
     * The switch is only ever set checked here, never unchecked, and the pulse is started but not
     * stopped here.
     */
    private void refreshState() {
        if (prefs.getBoolean("audify_enabled", false)) {
            idleLayer.setAlpha(255);
            pulseAnimation.start();
        } else {
            idleLayer.setAlpha(0);
        }
        if (prefs.getBoolean("speak_smart_enabled", false)) {
            mSpeakSmartSwitch.setChecked(true);
            glowLayer.setAlpha(255);
        } else {
            glowLayer.setAlpha(0);
        }
    }
}
