/*
 * Hosts the settings screen: it injects the speaker, inflates the layout and sets up a toolbar
 * whose back arrow finishes the activity. It also runs the caller-id permission flow.
 * SettingsFragment calls requestCallerIdPermission, which either shows an explanatory dialog or
 * launches the system permission prompt. The prompt's answer is posted on the shared Otto bus as a
 * granted or denied event for subscribers to update the switch. On resume, the speaker is
 * restarted if the text-to-speech locale may have changed while the user was away.
 */
package `in`.miriren.audify.settings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.squareup.otto.Bus
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.base.BusProvider
import `in`.miriren.audify.databinding.ActivitySettingsBinding
import `in`.miriren.audify.notificationlistener.AudifySpeaker
import `in`.miriren.audify.notificationlistener.NotificationService
import `in`.miriren.audify.util.AudifyDialogFragment
import javax.inject.Inject

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding

    @Inject lateinit var audifySpeaker: AudifySpeaker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AudifyApplication.getAppComponent().inject(this)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbarContainer.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back_24dp)
        toolbar.setNavigationContentDescription(R.string.back_button_description)
        toolbar.setTitle(R.string.settings)
        toolbar.setNavigationOnClickListener { _: View -> finish() }
    }

    override fun onResume() {
        super.onResume()
        // SettingsFragment sets this flag when the text-to-speech entry is clicked. Clearing it
        // after the restart stops later resumes from restarting the speaker again.
        if (NotificationService.possibleChangeOfTTSLocale) {
            audifySpeaker.restart()
            NotificationService.possibleChangeOfTTSLocale = false
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts. The callback
     * reads bus, which is declared further down, only when a result arrives, and by then every
     * property is set.
     */
    private val callerIdPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult: Map<String, Boolean> ->
        val allTrue = permissionsResult.all { boolean -> boolean.value }
        if (allTrue) {
            bus.post(CallerIdPermissionsGrantedEvent())
        } else {
            bus.post(CallerIdPermissionsDeniedEvent())
            AudifyDialogFragment.newInstance(102).show(supportFragmentManager,
                AudifyDialogFragment::class.java.simpleName)
        }
    }

    /**
     * True only when the system asks for a rationale for every caller-id permission; one false
     * makes the result false.
     */
    private fun shouldShowRationalForCallerIdPermissions(): Boolean {
        return getCallerIdPermissions().map {
            ActivityCompat.shouldShowRequestPermissionRationale(this, it)
        }.all { permission ->
            permission
        }
    }

    fun getCallerIdPermissions(): List<String> {
        val requestPermissions = mutableListOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG)

        // On API 21 and below the list gains GET_ACCOUNTS, so it holds three or four permissions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            requestPermissions.add(Manifest.permission.GET_ACCOUNTS)
        }
        return requestPermissions
    }

    private val bus: Bus = BusProvider.getInstance()

    fun requestCallerIdPermission(shouldExplainReason: Boolean) {
        // A rationale dialog appears only when the caller asks for an explanation and the system
        // also wants one; otherwise the system prompt opens directly.
        if (shouldExplainReason && shouldShowRationalForCallerIdPermissions()) {
            AudifyDialogFragment.newInstance(101).show(supportFragmentManager,
                AudifyDialogFragment::class.java.simpleName)
        } else {
            callerIdPermissionLauncher.launch(getCallerIdPermissions().toTypedArray())
        }
    }
}
