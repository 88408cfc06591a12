package in.miriren.audification.onboarding;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.NotificationService;
import in.miriren.audification.util.PreferenceStore;
import in.miriren.audify.R;

public class TryOnSpeakerFragment extends BaseFragment {

    @Bind(R.id.play_notification_button)
    Button playNotificationButton;

    @Bind(R.id.intro_on_speaker_title)
    TextView tryOnSpeakerTitle;

    @Bind(R.id.intro_on_speaker_subtitle)
    TextView tryOnSpeakerSubtitle;

    @Bind(R.id.on_speaker_image)
    ImageView tryOnSpeakerImageView;

    @Bind(R.id.on_speaker_switch)
    SwitchCompat onSpeakerSwitch;

    @Bind(R.id.enable_audify_button)
    Button enableAudifyButton;

    private AudifyNotifier notificationController;
    private PreferenceStore appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "ONBOARDING_TRY_ON_SPEAKER";

        notificationController = AudifyNotifier.getInstance(getActivity().getApplicationContext());
        appPreferences = PreferenceStore.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSpeakerControls();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_on_speaker, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @OnClick(R.id.play_notification_button)
    public void playNotificationButtonTap(View v) {
        notificationController.setMode(105);
        notificationController.playNotification(105);
    }

    @OnClick(R.id.enable_audify_button)
    public void enableAudifyButtonTap(View v) {
        // Back to the first intro slide
        bus.c(new PageSelectEvent(0));
    }

    @OnCheckedChanged(R.id.on_speaker_switch)
    public void onSpeakerSwitchTap(boolean checked) {
        if(!onSpeakerSwitch.isPressed()) return;

        if(appPreferences.getBoolean("headphones_enabled", false)) {
            onSpeakerSwitch.setChecked(false);

            Toast.makeText(getActivity(), R.string.try_on_speaker_remove_headphones_hint, Toast.LENGTH_LONG).show();
        } else if(!NotificationService.connected) {
            onSpeakerSwitch.setChecked(false);
            Toast.makeText(getActivity(), R.string.try_on_speaker_enable_audify_toast, Toast.LENGTH_SHORT).show();
        } else {
            updateSpeakerState(checked);
        }
    }

    public void updateSpeakerState(boolean state) {
        if(state) {
            tryOnSpeakerTitle.setText(getString(R.string.on_speaker_turned_on_title));
            tryOnSpeakerSubtitle.setText(getString(R.string.on_speaker_turned_on_subtitle));
            tryOnSpeakerImageView.setImageResource(R.drawable.ic_onspeaker_on);

            notificationController.enable();
        } else {
            tryOnSpeakerTitle.setText(getString(R.string.on_speaker_title));
            tryOnSpeakerSubtitle.setText(getString(R.string.on_speaker_subtitle));
            tryOnSpeakerImageView.setImageResource(R.drawable.ic_onspeaker_off);

            notificationController.setMode(101);
        }

        playNotificationButton.setEnabled(state);
        appPreferences.putBoolean("audify_speaker_enabled", state);
    }

    private void updateSpeakerControls() {
        if(NotificationService.connected) {
            enableAudifyButton.setVisibility(View.GONE);

            boolean onSpeakerEnabled = appPreferences.getBoolean("audify_speaker_enabled", false);
            onSpeakerSwitch.setChecked(onSpeakerEnabled);
            updateSpeakerState(onSpeakerEnabled);
        } else {
            enableAudifyButton.setVisibility(View.VISIBLE);
            appPreferences.putBoolean("audify_speaker_enabled", false);
        }
    }

}
