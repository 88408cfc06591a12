/*
 * Drives the auto-start screen under Robolectric. Each test taps a row, catches the time picker
 * launch that the tap starts, feeds a result back into the screen, and then checks three things:
 * the stored preference, the row's label and the alarms held by the shadowed AlarmManager. setUp
 * starts every test from TestSupport.newProcess and forces 24-hour time before the activity is
 * built. The last test also runs the picker on its own and hands the scheduled alarm's saved
 * intent to AutoStartIntentService, so the whole path from a picked time to a switched mode is
 * covered.
 */
package in.miriren.audify.autostart;

import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.TimePicker;

import in.miriren.audify.R;
import in.miriren.audify.settings.AutoStartIntentService;
import in.miriren.audify.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AutoStartActivityTest {

    /**
     * ROWS and KEYS are parallel arrays: row i is expected to store its time under key i.
     * Reordering one without the other breaks the first test.
     */
    private static final int[] ROWS = {R.id.headset_sleep_timer, R.id.headset_wakeup_timer, R.id.speaker_sleep_timer, R.id.speaker_wakeup_timer};
    private static final String[] KEYS = {"on_headset_sleep_alarm", "on_headset_wakeup_alarm", "on_speaker_sleep_alarm", "on_speaker_wakeup_alarm"};

    private Application application;
    private AutoStartActivity activity;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        application = TestSupport.newProcess();
        // Set before the activity is built, so the labels it renders use 24-hour format. Expected
        // labels such as "07:05 " depend on it.
        ShadowSettings.set24HourTimeFormat(true);
        // Shadow of the app's AlarmManager, read later to count and inspect the alarms the screen
        // schedules.
        alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
        activity = Robolectric.buildActivity(AutoStartActivity.class).setup().get();
    }

    /**
     * Reads the time child inside the given row. A row with no time set shows "-".
     */
    private String time(int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.time)).getText().toString();
    }

    /**
     * ButterKnife drops a second click until the main thread has run again, as between two taps.
     */
    private void click(android.view.View view) {
        // The idle before the click supplies the main-thread turn the javadoc describes. The idle
        // after it lets work the click posted run before the caller checks anything.
        idle(1);
        view.performClick();
        idle(1);
    }

    /**
     * Taps a row, checks that the tap started TimePickerActivity, then delivers resultCode and
     * data back to the screen as the picker's result. The tests use 100 for a chosen time, 101 for
     * cancel and 102 for reset.
     */
    private void choose(int row, int resultCode, Intent data) {
        click(activity.findViewById(row));
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // launch made by its own click.
        Intent picker = shadowOf(application).getNextStartedActivity();
        assertEquals(TimePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, resultCode, data);
        idle(1);
    }

    @Test
    public void aChosenTimeIsStoredScheduledDailyAndShownForEachRow() {
        // Worked case: for i = 2 the picker returns 9 and 5. The preference then holds "9:5",
        // unpadded. The label shows "09:05 ", padded and with a trailing space. The alarm count
        // becomes 3, because each row adds its own alarm.
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals("-", time(ROWS[i]));
            choose(ROWS[i], 100, new Intent().putExtra("selected_hour", 7 + i).putExtra("selected_min", 5));
            assertEquals((7 + i) + ":5", prefs().getString(KEYS[i], null));
            assertEquals(String.format("%02d:05 ", 7 + i), time(ROWS[i]));
            assertEquals(i + 1, alarms.getScheduledAlarms().size());
        }
        // Only the most recent alarm is checked for the daily repeat interval.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.getNextScheduledAlarm().interval);
    }

    @Test
    public void resetCancelsTheAlarmAndCancelChangesNothing() {
        choose(R.id.speaker_sleep_timer, 100, new Intent().putExtra("selected_hour", 22).putExtra("selected_min", 30));
        // Code 101 leaves both the stored "22:30" and the single alarm untouched.
        choose(R.id.speaker_sleep_timer, 101, null);
        assertEquals("22:30", prefs().getString("on_speaker_sleep_alarm", null));
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Code 102 sets the key to an empty string rather than removing it, restores the dash and
        // leaves no alarm scheduled.
        choose(R.id.speaker_sleep_timer, 102, null);
        assertEquals("", prefs().getString("on_speaker_sleep_alarm", null));
        assertEquals("-", time(R.id.speaker_sleep_timer));
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void thePickerReturnsTheTimeAndTheAlarmSwitchesReadingOn() {
        // Runs the picker by itself: after setting 6:45, pressing OK must finish it with code 100
        // and an intent carrying that time.
        TimePickerActivity picker = Robolectric.buildActivity(TimePickerActivity.class).setup().get();
        TimePicker timePicker = picker.findViewById(R.id.time_picker);
        timePicker.setHour(6);
        timePicker.setMinute(45);
        click(picker.findViewById(R.id.ok_btn));
        assertEquals(100, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertTrue(picker.isFinishing());

        // The picker's own result intent is passed to the auto-start screen, which ties the extras
        // the picker writes to the extras the screen reads.
        choose(R.id.speaker_wakeup_timer, 100, result);
        assertEquals("6:45", prefs().getString("on_speaker_wakeup_alarm", null));
        // The PendingIntent behind the alarm is unwrapped and handled directly by
        // AutoStartIntentService instead of waiting for the alarm to fire. A speaker wake-up alarm
        // turns speaker reading on.
        Intent alarm = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        Robolectric.buildIntentService(AutoStartIntentService.class, alarm).create().handleIntent();
        assertTrue(prefs().getBoolean("audify_speaker_enabled", false));

        // A second picker shows that the cancel view finishes with code 101.
        TimePickerActivity cancelled = Robolectric.buildActivity(TimePickerActivity.class).setup().get();
        click(cancelled.findViewById(R.id.cancel_view));
        assertEquals(101, shadowOf(cancelled).getResultCode());
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.auto_start_title), toolbar.getTitle().toString());
        // The toolbar's navigation button is an ImageButton child. Clicking every such child must
        // finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
