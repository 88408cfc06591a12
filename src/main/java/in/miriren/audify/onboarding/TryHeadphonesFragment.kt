/*
 * Lets the user try a sample notification through headphones during onboarding. The image and the
 * play button follow stored preferences: "headphones_connected" picks the image, and the button is
 * enabled only when "audify_enabled" is true and notification access is granted. setupStatus
 * applies the current state on each resume, after which a preference listener keeps the view
 * current until onPause unregisters it.
 */
package `in`.miriren.audify.onboarding

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.databinding.FragmentTryHeadphonesBinding
import `in`.miriren.audify.notificationlistener.NotificationService
import `in`.miriren.audify.notificationlistener.NotificationUtil
import javax.inject.Inject

class TryHeadphonesFragment : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    lateinit var notificationUtil: NotificationUtil

    private var _binding: FragmentTryHeadphonesBinding? = null
    /**
     * The app's default SharedPreferences, read directly rather than through
     * SharedPreferenceManager. It is set in onCreate because requireContext needs the fragment to
     * be attached.
     */
    private lateinit var sharedPreferences: SharedPreferences

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudifyApplication.appComponent.inject(this)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTryHeadphonesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupStatus()
        // Registering after setupStatus, and only while resumed, means callbacks arrive only while
        // the view and binding exist.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    private fun headphonesConnected(
        connected: Boolean
    ) {
        if (connected) {
            binding.tryHeadphonesImage.setImageResource(R.drawable.ic_headphones_warm_up)
            binding.tryHeadphonesImage.contentDescription = getString(R.string.headphones_connected)
        } else {
            binding.tryHeadphonesImage.setImageResource(R.drawable.ic_headphones_disconnected)
            binding.tryHeadphonesImage.contentDescription = getString(R.string.headphones_disconnected)
        }

        // The toast below appears on every call while Audify is disabled, so it shows on each
        // resume and on each headphone state change.
        binding.playNotificationButton.isEnabled = isAudifyHeadsetEnabled()

        if (!isAudifyHeadsetEnabled()) {
            Toast.makeText(
                requireContext(),
                R.string.try_headphone_disabled,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun isAudifyHeadsetEnabled(): Boolean {
        return sharedPreferences.getBoolean("audify_enabled", false) && NotificationService.isNotificationAccessEnabled(
            requireContext()
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.playNotificationButton.setOnClickListener {
            // The plugged-in state is read at click time. Removing id 104 first clears any earlier
            // sample before a new one is posted under the same id.
            if(sharedPreferences.getBoolean("headphones_connected", false)) {
                notificationUtil.removeNotification(104)
                notificationUtil.sendSampleNotification(104)
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.try_headphone_not_connected_disabled,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setupStatus() {
        headphonesConnected(
            sharedPreferences.getBoolean("headphones_connected", false)
        )
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Other keys, including a null key, are ignored. The value is read from the callback's own
        // preferences argument, which is the instance registered in onResume.
        if(key == "headphones_connected") {
            headphonesConnected(
                sharedPreferences.getBoolean("headphones_connected", false)
            )
        }
    }
}
