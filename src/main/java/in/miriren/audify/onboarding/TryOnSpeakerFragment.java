/*
 * Onboarding slide where the user turns speaker notifications on or off and plays a sample. The
 * "audify_speaker_enabled" preference is the shared state. onResume reloads it into the switch and
 * the slide, and every applied change writes it back. A user tap on the switch is refused and
 * undone while headphones are connected or notification access is off.
 */
package in.miriren.audify.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.databinding.FragmentOnSpeakerBinding;
import in.miriren.audify.notificationlistener.NotificationService;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Inject;

public class TryOnSpeakerFragment extends Fragment {

    @Inject
    NotificationUtil notificationUtil;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    private FragmentOnSpeakerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView and onResume use notificationUtil and
        // sharedPreferenceManager.
        AudifyApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSpeakerControls();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnSpeakerBinding.inflate(inflater, container, false);
        binding.playNotificationButton.setOnClickListener(this::playNotificationButtonTap);
        binding.onSpeakerSwitch.setOnCheckedChangeListener((button, checked) -> onSpeakerSwitchTap(checked));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void playNotificationButtonTap(View v) {
        notificationUtil.removeNotification(105);
        notificationUtil.sendSampleNotification(105);
    }

    public void onSpeakerSwitchTap(boolean checked) {
        // Only user taps get past this guard. The setChecked call in updateSpeakerControls happens
        // while the switch is not pressed, so it returns here instead of re-running the checks.
        if(!binding.onSpeakerSwitch.isPressed()) return;

        // Headphones are checked before notification access. Either failure moves the switch back
        // to off and shows a toast, leaving the stored state as it was.
        if(sharedPreferenceManager.getSharedPreference("headphones_connected", false)) {
            binding.onSpeakerSwitch.setChecked(false);

            Toast.makeText(getActivity(), R.string.try_on_speaker_remove_headphones_hint, Toast.LENGTH_LONG).show();
        } else if(!NotificationService.isNotificationAccessEnabled(requireContext())) {
            binding.onSpeakerSwitch.setChecked(false);
            Toast.makeText(getActivity(), R.string.try_on_speaker_enable_audify_toast, Toast.LENGTH_SHORT).show();
        } else {
            updateSpeakerState(checked);
        }
    }

    public void updateSpeakerState(boolean state) {
        if(state) {
            binding.introOnSpeakerTitle.setText(getString(R.string.on_speaker_turned_on_title));
            binding.introOnSpeakerSubtitle.setText(getString(R.string.on_speaker_turned_on_subtitle));
            binding.onSpeakerImage.setImageResource(R.drawable.ic_onspeaker_on);

            notificationUtil.sendAudifySpeakerNotification(getString(R.string.notification_tts_default_text));
        } else {
            binding.introOnSpeakerTitle.setText(getString(R.string.on_speaker_title));
            binding.introOnSpeakerSubtitle.setText(getString(R.string.on_speaker_subtitle));
            binding.onSpeakerImage.setImageResource(R.drawable.ic_onspeaker_off);

            notificationUtil.removeNotification(101);
        }

        // Both branches end by setting the play button to match the state and saving that state.
        // Switching on, for example, stores true, which the next onResume reads back.
        binding.playNotificationButton.setEnabled(state);
        sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", state);
    }

    private void updateSpeakerControls() {
        // Without notification access, the stored value is forced to false and the play button is
        // disabled. The switch and texts are left as they are.
        if(NotificationService.isNotificationAccessEnabled(requireContext())) {
            boolean onSpeakerEnabled = sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false);
            binding.onSpeakerSwitch.setChecked(onSpeakerEnabled);
            updateSpeakerState(onSpeakerEnabled);
        } else {
            binding.playNotificationButton.setEnabled(false);
            sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", false);
        }
    }

}
