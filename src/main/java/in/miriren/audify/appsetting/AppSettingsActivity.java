/*
 * Hosts the per-app settings screen and passes the package name it was started with to a new
 * AppSettingsFragment.
 */
package in.miriren.audify.appsetting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.miriren.audify.R;

public class AppSettingsActivity extends AppCompatActivity {
    private AppSettingsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_settings);

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment, and the fragment field then stays null.
        if (savedInstanceState == null) {
            String packageName = getIntent().getStringExtra("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY");
            fragment = AppSettingsFragment.newInstance(packageName);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment, AppSettingsFragment.class.getSimpleName()).commit();
        }
    }

}
