/*
 * Lets the user switch Audify on during onboarding and shows a layered bot image that reflects
 * that state. Audify counts as enabled only when the stored "audify_enabled" flag is true and
 * NotificationService reports notification access, which is what isAudifyEnabled checks.
 * onViewCreated pulls the layers out of the image and wires the switch, onResume resyncs the
 * switch, and setAudifyBot redraws the image from the current state.
 */
package `in`.miriren.audify.onboarding

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import `in`.miriren.audify.R
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.databinding.FragmentEnableNotificationAccessBinding
import `in`.miriren.audify.notificationlistener.NotificationService
import `in`.miriren.audify.util.AudifyDialogFragment
import `in`.miriren.audify.util.SharedPreferenceManager
import javax.inject.Inject

class EnableNotificationAccessFragment : Fragment() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Set only between onCreateView and onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentEnableNotificationAccessBinding? = null

    private val binding get() = _binding!!

    private lateinit var headPhonesDrawable: Drawable
    private lateinit var speakerDrawable: Drawable
    private lateinit var audifyBotWinker: AnimationDrawable

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the preference manager available to every later
        // callback.
        AudifyApplication.appComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEnableNotificationAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun isAudifyEnabled(): Boolean {
        return sharedPreferenceManager.getSharedPreference("audify_enabled", false)
                    && NotificationService.isNotificationAccessEnabled(requireContext())
    }

    private fun setAudifyBot() {
        headPhonesDrawable.alpha = 0
        // When enabled, the headphone layer is shown at full alpha and the wink animation runs.
        // When disabled, the layer is hidden and the animation stops. The content description
        // follows the same state, so accessibility services announce it.
        if (isAudifyEnabled()) {
            headPhonesDrawable.alpha = 255
            audifyBotWinker.start()
            binding.audifyBotStatus.contentDescription = getString(R.string.audify_status_enabled)
        } else {
            headPhonesDrawable.alpha = 0
            audifyBotWinker.stop()
            binding.audifyBotStatus.contentDescription = getString(R.string.audify_status_disabled)
        }
    }

    private fun updateAudifySwitch() {
        // Runs on each resume, so notification access granted or revoked while the fragment was
        // paused is picked up. Setting isChecked here is programmatic, so the switch listener
        // ignores it.
        if (isAudifyEnabled()) {
            binding.enableNotificationSwitch.isChecked = true
            sharedPreferenceManager.setSharedPreference("audify_enabled", true)
        } else {
            binding.enableNotificationSwitch.isChecked = false
        }
        setAudifyBot()
    }

    override fun onResume() {
        super.onResume()
        updateAudifySwitch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image must be a LayerDrawable with the headphone and speaker layer ids and an
        // AnimationDrawable at index 1, or these lookups and casts fail.
        val audifyLayer = binding.audifyBotStatus.drawable as LayerDrawable

        headPhonesDrawable = audifyLayer.findDrawableByLayerId(R.id.headphone)
        speakerDrawable = audifyLayer.findDrawableByLayerId(R.id.speaker)
        audifyBotWinker = audifyLayer.getDrawable(1) as AnimationDrawable

        headPhonesDrawable.alpha = 0
        speakerDrawable.alpha = 0


        binding.enableNotificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Only react to changes made by the user, not programmatic ones
            if (!binding.enableNotificationSwitch.isPressed) {
                return@setOnCheckedChangeListener
            }

            if(isChecked) {
                sharedPreferenceManager.setSharedPreference("audify_enabled", true)
                // The flag is stored before the access check. Without access, a dialog is shown,
                // the switch is set back off, and setAudifyBot is not called in this branch.
                if(!NotificationService.isNotificationAccessEnabled(requireContext())) {
                    AudifyDialogFragment.newInstance(100)
                        .show(parentFragmentManager, AudifyDialogFragment::class.java.simpleName)
                    binding.enableNotificationSwitch.isChecked = false
                } else {
                    setAudifyBot()
                }
            } else {
                sharedPreferenceManager.setSharedPreference("audify_enabled", false)
                setAudifyBot()
            }
        }

        setAudifyBot()
    }
}
