/*
 * Onboarding slide for trying notifications through headphones. It follows the
 * "headphones_enabled" key in the default shared preferences while its view exists. Every value
 * goes through updateHeadphonesState, which sets the title, the image and whether the play button
 * works. onResume shows the enable button only while NotificationService.connected is false. That
 * button posts a PageSelectEvent that sends the pager back to slide 0.
 */
package in.miriren.audification.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.NotificationService;
import in.miriren.audify.R;

public class TryHeadphonesFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Bind(R.id.play_notification_button)
    Button playNotificationButton;

    @Bind(R.id.intro_try_headphones_title)
    TextView tryHeadphonesTitle;

    @Bind(R.id.try_headphones_image)
    ImageView tryHeadphonesImageView;

    @Bind(R.id.enable_audify_button)
    Button enableAudifyButton;


    private AudifyNotifier notificationController;
    private SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = "ONBOARDING_TRY_HEADPHONES";

        notificationController = AudifyNotifier.getInstance(getActivity().getApplicationContext());
        // Built from the application context, so this instance does not depend on the fragment's
        // view lifetime.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        updateEnableButton();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_try_headphones, container, false);
        ButterKnife.bind(this, rootView);

        // Registered after binding because a change callback touches the bound views.
        // onDestroyView removes the listener so that callbacks stop once the view is gone.
        preferences.registerOnSharedPreferenceChangeListener(this);
        // The listener only hears later changes, so the current state is shown first.
        updateHeadphonesState(preferences.getBoolean("headphones_enabled", false));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored; only the headphones flag changes this slide.
        switch (key) {
            case "headphones_enabled":
                updateHeadphonesState(sharedPreferences.getBoolean("headphones_enabled", false));
                break;
        }
    }

    @OnClick(R.id.play_notification_button)
    public void playNotificationButtonTap(View v) {
        // The same value, 104, goes to setMode and then to playNotification, with the mode set
        // first.
        notificationController.setMode(104);
        notificationController.playNotification(104);
    }

    @OnClick(R.id.enable_audify_button)
    public void enableAudifyButtonTap(View v) {
        // Back to the first intro slide
        bus.post(new PageSelectEvent(0));
    }

    /**
     * When connected, the user can play the sample. Otherwise the play button is disabled and the
     * title and image show the not-connected state.
     */
    public void updateHeadphonesState(boolean connected) {
        if (connected) {
            tryHeadphonesTitle.setText(getString(R.string.try_headphones_connected_title));
            tryHeadphonesImageView.setImageResource(R.drawable.ic_try_headphones_enabled);

            playNotificationButton.setEnabled(true);
        } else {
            tryHeadphonesTitle.setText(getString(R.string.try_headphones_title));
            tryHeadphonesImageView.setImageResource(R.drawable.ic_try_headphones_disabled);

            playNotificationButton.setEnabled(false);
        }
    }

    /**
     * Re-checked on every resume, because NotificationService.connected is a static value read at
     * that moment rather than something that notifies this fragment.
     */
    private void updateEnableButton() {
       if(NotificationService.connected) {
           enableAudifyButton.setVisibility(View.GONE);
       } else {
           enableAudifyButton.setVisibility(View.VISIBLE);
       }
    }
}
