/*
 * Hosts the settings screen. onCreate inflates the layout, binds the toolbar field and then
 * configures it. onResume restores the audio output when the shared
 * NotificationService.listenerActive flag is set, then clears the flag so the restore runs once
 * each time it is raised.
 */
package in.miriren.audification.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.notificationlistener.NotificationService;
import in.miriren.audify.R;

public class SettingsActivity extends AppCompatActivity {

    @Bind(R.id.settings_toolbar)
    Toolbar settingsToolbar;

    private AudioOutputManager notificationSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding has to come before setupToolbar, because settingsToolbar stays null until bind
        // assigns it.
        ButterKnife.bind(this);
        notificationSettings = AudioOutputManager.getInstance(getApplicationContext());
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment sets this flag when the text-to-speech entry is tapped, so this branch runs
        // on the return to this screen.
        if(NotificationService.listenerActive) {
            notificationSettings.restoreAudioOutput();
            NotificationService.listenerActive = false;
        }
    }

    private void setupToolbar() {
        settingsToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        settingsToolbar.setTitle("Settings");
        // Both listeners are given this activity.
        settingsToolbar.setNavigationOnClickListener(new ToolbarNavigationListener(this));
        settingsToolbar.inflateMenu(R.menu.menu_settings);
        settingsToolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    private void openUrl(String url) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(url));

        // Without this check, startActivity would throw when no installed app can view the URL; a
        // short toast is shown instead.
        if(webIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(webIntent);
        } else {
            String errorMessage = "There is no appropriate app to handle to open";
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
