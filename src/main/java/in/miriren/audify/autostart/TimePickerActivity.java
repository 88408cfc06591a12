/*
 * Lets the user choose a time and reports it through the activity result. OK returns 100 with
 * "selected_hour" and "selected_min" extras, cancel returns 101, and reset returns 102 with no
 * data. The picker opens at the current time in the device's 12- or 24-hour mode. Each hour and
 * minute access branches on API level 23.
 */
package in.miriren.audify.autostart;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.miriren.audify.R;
import in.miriren.audify.base.BaseActivity;

import java.util.Calendar;

public class TimePickerActivity extends BaseActivity {

    @BindView(R.id.time_picker)
    TimePicker timePicker;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_picker);
        ButterKnife.bind(this);
        setTimePicker();
    }

    /**
     * Both the cancel button and cancel_view end with 101, which AutoStartFragment does not act
     * on.
     */
    @OnClick({R.id.cancel_btn, R.id.cancel_view})
    public void cancelButton() {
        setResult(101);
        finish();
    }

    @OnClick(R.id.ok_btn)
    public void okButton() {
        setResult(100, getTimeIntent());
        finish();
    }

    private Intent getTimeIntent() {
        Intent intent = new Intent();

        // getHour and getMinute exist only from API 23; older releases use the getCurrent forms,
        // and the hour is 0 to 23 either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.putExtra("selected_hour", timePicker.getHour());
            intent.putExtra("selected_min", timePicker.getMinute());
        } else {
            intent.putExtra("selected_hour", timePicker.getCurrentHour());
            intent.putExtra("selected_min", timePicker.getCurrentMinute());
        }

        return intent;
    }

    @OnClick(R.id.reset_btn)
    public void resetButton() {
        setResult(102);
        finish();
    }

    private void setTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, the picker's hour range whatever the display mode.
        setHour(calendar.get(Calendar.HOUR_OF_DAY));
        setMinute(calendar.get(Calendar.MINUTE));
        // Matches the device's 12- or 24-hour setting, as AutoStartFragment does when it shows the
        // saved time.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getApplicationContext()));
    }

    private void setHour(int hour) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(hour);
        } else {
            timePicker.setCurrentHour(hour);
        }
    }

    private void setMinute(int min) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setMinute(min);
        } else {
            timePicker.setCurrentMinute(min);
        }
    }
}
