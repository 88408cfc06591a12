/*
 * Shows four daily timers and lets the user set or clear each one: sleep and wakeup for headset,
 * and the same pair for speaker. Each timer has one code from 1001 to 1004. That code serves as
 * the request code for TimePickerActivity, as the alarm type given to AutoStartAlarmScheduler, and
 * as the selector for a SharedPreferences key. A row tap opens the picker, and its result either
 * schedules the alarm or cancels it. The time is then stored as "H:M" or as an empty string, and
 * that row is redrawn from the stored value, so rows always show what preferences hold.
 */
package in.miriren.audify.autostart;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.BaseFragment;
import in.miriren.audify.settings.AutoStartAlarmScheduler;
import in.miriren.audify.util.SharedPreferenceManager;

import java.util.Locale;

import javax.inject.Inject;

public class AutoStartFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @BindView(R.id.headset_sleep_timer)
    AutoStartTimerItem headsetSleepTimer;

    @BindView(R.id.headset_wakeup_timer)
    AutoStartTimerItem headsetWakeupTimer;

    @BindView(R.id.speaker_sleep_timer)
    AutoStartTimerItem speakerSleepTimer;

    @BindView(R.id.speaker_wakeup_timer)
    AutoStartTimerItem speakerWakeupTimer;

    /**
     * Set in onCreate; used both to schedule and to cancel alarms by timer code.
     */
    private AutoStartAlarmScheduler autoStartAlarmScheduler;

    public static AutoStartFragment newInstance() {
        return new AutoStartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onCreateView, which reads sharedPreferenceManager to fill the
        // rows.
        AudifyApplication.getAppComponent().inject(this);
        screenName = "AUDIFY_AUTO_START";
        autoStartAlarmScheduler = AutoStartAlarmScheduler.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_start, container, false);
        // Binding must come before setToolbar and the row setup, since both use the bound views.
        ButterKnife.bind(this, view);
        setToolbar();

        // Fills all four rows from saved preferences each time the view is created, including
        // after recreation.
        setAlarmTimeInView(1001);
        setAlarmTimeInView(1002);
        setAlarmTimeInView(1003);
        setAlarmTimeInView(1004);
        return view;
    }

    private void setToolbar() {
        toolbar.setTitle(R.string.auto_start_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationContentDescription(R.string.back_button_description);
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is TimePickerActivity's OK result and 102 its reset; its cancel result 101, or a
        // back press, matches neither branch and leaves the alarm unchanged.
        if (resultCode == 100) {
            int selectedHour = data.getIntExtra("selected_hour", -1);
            int selectedMin = data.getIntExtra("selected_min", -1);

            // -1 marks a missing extra; both hour and minute are needed to schedule.
            if (selectedHour == -1 || selectedMin == -1) {
                return;
            }

            autoStartAlarmScheduler.setAutoStartAlarm(requestCode, selectedHour, selectedMin);
            // Stored unpadded: hour 9 and minute 5 give "9:5", which getLocalAutoSleepTime parses
            // back.
            saveAlarmTime(requestCode, selectedHour + ":" + selectedMin);
            // Redraw only after saving, because the row reads its time from preferences.
            setAlarmTimeInView(requestCode);
            trackAnalytics("AUDIFY_AUTO_START_TIMER_SAVED");
        } else if (resultCode == 102) {
            clearAlarm(requestCode);
            setAlarmTimeInView(requestCode);
        }
    }

    /**
     * Cancels the scheduled alarm and blanks its preference; the empty value makes the row show
     * "-".
     */
    private void clearAlarm(int requestCode) {
        autoStartAlarmScheduler.cancelAutoAlarm(requestCode);
        saveAlarmTime(requestCode, "");
    }

    /**
     * Maps a timer code to its preference key, title, icon and row; a code outside 1001..1004
     * changes nothing. The two sleep rows share one title and the two wakeup rows another, so only
     * the icon tells headset from speaker.
     */
    private void setAlarmTimeInView(int alarmType) {
        switch (alarmType) {
            case 1001:
                setAlarmTimeInView("on_headset_sleep_alarm", getString(R.string.auto_start_sleep_title),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_headsetsleeptimer), headsetSleepTimer);
                break;
            case 1002:
                setAlarmTimeInView("on_headset_wakeup_alarm", getString(R.string.auto_start_wakeup_title),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_headsetwakeuptimer), headsetWakeupTimer);
                break;
            case 1003:
                setAlarmTimeInView("on_speaker_sleep_alarm", getString(R.string.auto_start_sleep_title),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_speakersleeptimer), speakerSleepTimer);
                break;
            case 1004:
                setAlarmTimeInView("on_speaker_wakeup_alarm", getString(R.string.auto_start_wakeup_title),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_speakerwakeuptimer), speakerWakeupTimer);
                break;
        }
    }

    /**
     * Every row is labelled daily; a blank or unset key shows "-", otherwise the stored "H:M" is
     * formatted for the device's 12- or 24-hour setting.
     */
    private void setAlarmTimeInView(String key, String title, Drawable icon, AutoStartTimerItem timeItem) {
        timeItem.setTitle(title);
        timeItem.setFrequency(getString(R.string.auto_start_frequency_daily));
        timeItem.setIcon(icon);
        String time = sharedPreferenceManager.getSharedPreference(key, "");
        if (!TextUtils.isEmpty(time)) {
            timeItem.setTime(getLocalAutoSleepTime(time));
        } else {
            timeItem.setTime("-");
        }
    }

    /**
     * Only the toolbar navigation icon registers this listener, so the back arrow closes the
     * hosting activity.
     */
    @Override
    public void onClick(View view) {
        getActivity().finish();
    }


    /**
     * Started from the fragment so the result comes back to this fragment's onActivityResult with
     * the same request code.
     */
    private void startTimePickerActivity(int requestCode) {
        Intent intent = new Intent(getActivity(), TimePickerActivity.class);
        startActivityForResult(intent, requestCode);
        // Replaces the default transition with a fade for the picker.
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void trackAnalytics(String action) {
        AudifyTracker.INSTANCE.sendEvent("AUDIFY_SETTINGS", action);
    }

    @OnClick(R.id.headset_sleep_timer)
    public void onHeadsetSleepTime(View view) {
        startTimePickerActivity(1001);
    }

    @OnClick(R.id.headset_wakeup_timer)
    public void onHeadsetWakeupTime(View view) {
        startTimePickerActivity(1002);
    }

    @OnClick(R.id.speaker_sleep_timer)
    public void onSpeakerSleepTime(View view) {
        startTimePickerActivity(1003);
    }

    @OnClick(R.id.speaker_wakeup_timer)
    public void onSpeakerWakeupTime(View view) {
        startTimePickerActivity(1004);
    }

    /**
     * Must keep the same code-to-key mapping as setAlarmTimeInView, or a saved time would show on
     * the wrong row; unknown codes are ignored.
     */
    private void saveAlarmTime(int alarmType, String time) {
        switch(alarmType) {
            case 1001:
                sharedPreferenceManager.setSharedPreference("on_headset_sleep_alarm", time);
                break;
            case 1002:
                sharedPreferenceManager.setSharedPreference("on_headset_wakeup_alarm", time);
                break;
            case 1003:
                sharedPreferenceManager.setSharedPreference("on_speaker_sleep_alarm", time);
                break;
            case 1004:
                sharedPreferenceManager.setSharedPreference("on_speaker_wakeup_alarm", time);
                break;
        }

    }

    /**
     * Turns stored "H:M" into display text. In 12-hour mode "13:30" becomes "01:30 pm", "9:5"
     * becomes "09:05 am" and "0:15" becomes "12:15 am"; in 24-hour mode the suffix is empty.
     */
    private String getLocalAutoSleepTime(String time) {
        // Expects the "H:M" form written by saveAlarmTime, with hours 0 to 23.
        int hours = Integer.parseInt(time.split(":")[0]);
        int minutes = Integer.parseInt(time.split(":")[1]);

        String am = "";
        if (!DateFormat.is24HourFormat(getActivity().getApplicationContext())) {
            am = "am";
            if (hours >= 12) {
                am = "pm";
                if (hours > 12) {
                    hours = hours - 12;
                }
            } else if (hours == 0) {
                hours = 12;
            }
        }
        return String.format(Locale.getDefault(), "%s%s%s %s", convertToTwoDigits(hours), ":", convertToTwoDigits(minutes), am);
    }

    /**
     * Pads single digits: 5 gives "05", while 12 stays "12".
     */
    private String convertToTwoDigits(int number) {
        return (number < 10 ? "0" : "") + number;
    }
}
