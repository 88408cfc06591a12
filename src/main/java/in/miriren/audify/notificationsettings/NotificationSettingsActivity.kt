/*
 * Hosts the notification settings screen. onCreate inflates the binding and sets it as content,
 * then gives the toolbar a back arrow and a title.
 */
package `in`.miriren.audify.notificationsettings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.miriren.audify.R
import `in`.miriren.audify.databinding.ActivityNotificationSettingsBinding

class NotificationSettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNotificationSettingsBinding

    private fun setupToolbar() {
        binding.toolbarContainer.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationContentDescription(R.string.content_description_back_button)
            setTitle(R.string.title_notification_settings)
            setNavigationOnClickListener {
                // The arrow goes through the activity's back handling rather than calling finish
                // directly, so back callbacks registered with the activity also run.
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }
}
