/*
 * An onboarding screen where the user turns spoken notifications on or off with a switch, next to
 * a layered status image. The switch can be turned on only while NotificationService is bound to
 * the system; otherwise an access dialog appears and the switch is set back off. onResume re-syncs
 * the switch with the audify_enabled preference and the connection, and updateBotImage shows the
 * stored preference in the image's layers.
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
import in.miriren.audification.utils.AccessRequiredDialog;
import in.miriren.audification.utils.PreferenceStore;
import in.miriren.audification.notificationlistener.NotificationService;
import in.miriren.audify.R;

public class EnableNotificationAccessFragment extends BaseFragment {
    /**
     * The layers are read by index in onViewCreated: 0 for idle, 1 for the pulse animation and 2
     * for glow.
     */
    private Drawable idleLayer;
    private Drawable glowLayer;
    private AnimationDrawable pulseAnimation;
    private PreferenceStore prefs;
    @Bind(R.id.audify_bot_status)
    ImageView mAudifyBotStatus;
    @Bind(R.id.enable_notification_switch)
    SwitchCompat mAudifySwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enable_notification_access, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Layered Drawable Rectangle
        LayerDrawable layerDrawable = (LayerDrawable) mAudifyBotStatus.getDrawable();
        idleLayer = layerDrawable.getDrawable(0);
        pulseAnimation = (AnimationDrawable) layerDrawable.getDrawable(1);
        glowLayer = layerDrawable.getDrawable(2);

        prefs = PreferenceStore.getInstance(getActivity().getApplicationContext());

        // The glow layer stays hidden on this screen; only the idle layer and the pulse change.
        glowLayer.setAlpha(0);
        idleLayer.setAlpha(0);
        updateBotImage();
    }

    @Override
    public void onResume() {
        super.onResume();
        syncSwitchWithService();
    }

    @OnCheckedChanged(R.id.enable_notification_switch)
    public void enableNotificationSwitch(boolean isChecked) {
        // isPressed tells user taps apart from the setChecked calls made in code, such as in
        // syncSwitchWithService, so those calls do not write the preference.
        if(mAudifySwitch.isPressed()){
            if(isChecked){
                if(NotificationService.connected){
                    prefs.putBoolean("audify_enabled", true);
                    updateBotImage();
                } else {
                    // Turning on is refused while the service is unbound. The dialog receives the
                    // request code 100, and the switch is put back to off.
                    AccessRequiredDialog.newInstance(100)
                            .show(getFragmentManager(), AccessRequiredDialog.class.getSimpleName());
                    mAudifySwitch.setChecked(false);
                }
            } else{
                prefs.putBoolean("audify_enabled", false);
                updateBotImage();
            }
        }
    }

    public void syncSwitchWithService(){
        // Both must hold: the user's stored choice and a connected listener service.
        if(NotificationService.connected && prefs.getBoolean("audify_enabled", false)){
            mAudifySwitch.setChecked(true);
            prefs.putBoolean("audify_enabled", true);
        } else{
            mAudifySwitch.setChecked(false);
        }
        updateBotImage();
    }

    /**
     * Follows only the stored preference, not the service connection; syncSwitchWithService is
     * what ties the two together.
     */
    private void updateBotImage(){
        idleLayer.setAlpha(0);
        if(prefs.getBoolean("audify_enabled", false)){
            idleLayer.setAlpha(255);
            // The pulse runs while enabled and stops when switched off.
            pulseAnimation.start();
        } else {
            idleLayer.setAlpha(0);
            pulseAnimation.stop();
        }
    }
}
