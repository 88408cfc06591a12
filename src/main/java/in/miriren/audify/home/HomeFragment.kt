/*
 * Runs the home screen: on each resume it reads state from HomeViewModel and PurchaseManager and
 * applies it to the headset and speaker switches, the status figure, the premium button, the trial
 * counter and the recent-notifications row. A tap on a switch goes through setAudifyHeadsetStatus
 * or setAudifySpeakerStatus. These check trial expiry and notification access before they store
 * the choice and post or remove that switch's notification. While resumed, it listens for shared
 * preference changes to keep the switches in step. While started, it receives Otto bus events for
 * location permission results and the badge count-up. A tutorial of MaterialIntroView steps is
 * chained through onUserClicked, where each step's usage id picks the next one.
 */
package `in`.miriren.audify.home

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.mobiwise.materialintro.animation.MaterialIntroListener
import co.mobiwise.materialintro.shape.Focus
import co.mobiwise.materialintro.shape.FocusGravity
import co.mobiwise.materialintro.view.MaterialIntroView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import dev.doubledot.doki.ui.DokiActivity
import `in`.miriren.audify.R
import `in`.miriren.audify.analytics.AudifyTracker
import `in`.miriren.audify.appfilter.AppFilterActivity
import `in`.miriren.audify.appfilter.ItemClickSupport
import `in`.miriren.audify.appsetting.AppSettingsActivity
import `in`.miriren.audify.base.AudifyApplication
import `in`.miriren.audify.base.BusProvider
import `in`.miriren.audify.databinding.FragmentHomeBinding
import `in`.miriren.audify.firebase.FirebaseManager
import `in`.miriren.audify.locate.AudifyLocateActivity
import `in`.miriren.audify.notificationlistener.AudifySpeaker
import `in`.miriren.audify.notificationlistener.NotificationService
import `in`.miriren.audify.notificationlistener.NotificationUtil
import `in`.miriren.audify.notificationlistener.RecentNotificationItem
import `in`.miriren.audify.onboarding.IntroActivity
import `in`.miriren.audify.purchase.BuyPremiumActivity
import `in`.miriren.audify.purchase.PurchaseManager
import `in`.miriren.audify.settings.SettingsActivity
import `in`.miriren.audify.util.AudifyDialogFragment
import `in`.miriren.audify.util.SharedPreferenceManager
import `in`.miriren.audify.widget.WidgetUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Audify Main home screen [Fragment] implementation
 *
 * This class shows the entire home screen contents
 *
 */
class HomeFragment : Fragment(R.layout.fragment_home),
    SharedPreferences.OnSharedPreferenceChangeListener, ItemClickSupport.OnItemClickListener,
    MaterialIntroListener {

    /**
     * Built by hand in onCreate from the injected managers and the application context, so it can
     * only be used after onCreate has run the injection.
     */
    lateinit var homeViewModel: HomeViewModel

    /**
     * Restarted during onResume only when NotificationService.possibleChangeOfTTSLocale is set;
     * nothing else here calls it.
     */
    @Inject
    lateinit var audifySpeaker: AudifySpeaker

    /**
     * Only handed on to HomeViewModel; this fragment watches preferences itself through
     * PreferenceManager's default SharedPreferences.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Only handed on to HomeViewModel; no method here calls it directly.
     */
    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * Read directly on every resume for the premium and crown state, also given to HomeViewModel,
     * and synced in lifecycleScope at the end of each resume.
     */
    @Inject
    lateinit var purchaseManager: PurchaseManager

    /**
     * Taken from NotificationUtil.getInstance with the application context; it posts the headset
     * and speaker notifications and removes them by ID, 100 on the headset side and 101 on the
     * speaker side.
     */
    lateinit var notificationUtil: NotificationUtil
    /**
     * Null until a resume finds recent apps, then replaced by a new adapter on each such resume.
     */
    private var recentNotificationsAdapter: RecentNotificationsAdapter? = null
    /**
     * Entries may be null; onItemClicked reaches packageName through safe calls, so a null entry
     * puts a null extra on the intent rather than throwing.
     */
    private var recentApps: List<RecentNotificationItem?>? = null

    /**
     * Assigned only when Play Services report SUCCESS; otherwise it stays null.
     */
    private var castMenuItem: MenuItem? = null
    /**
     * Found on the toolbar after the menu is inflated; the tutorial skips its step when the lookup
     * returned null.
     */
    private var audifySettings: View? = null
    /**
     * Same lookup and null handling as audifySettings, for the locate step of the tutorial.
     */
    private var audifyLocate: View? = null
    private val bus: Bus = BusProvider.getInstance()
    /**
     * One instance, created in onCreate and reused for every access prompt;
     * showEnableNotificationAccessDialog checks isAdded before showing it.
     */
    private var audifyDialogFragment: AudifyDialogFragment? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; the animator callbacks read this nullable
     * field instead of binding so they can outlive the view.
     */
    private var _binding: FragmentHomeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Order matters: inject must come before HomeViewModel is built, because its constructor reads
     * the lateinit managers, and reading a lateinit before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudifyApplication.appComponent.inject(this)
        homeViewModel = HomeViewModel(
            requireActivity().applicationContext,
            sharedPreferenceManager,
            firebaseManager,
            purchaseManager
        )
        // Keeps this instance across configuration changes, so onCreate does not run again and the
        // fields set here survive, while the view and binding are rebuilt.
        retainInstance = true
        notificationUtil = NotificationUtil.getInstance(requireActivity().applicationContext)
        audifyDialogFragment = AudifyDialogFragment.newInstance(100)
    }

    /**
     * Inflates through view binding in place of the layout id given to the constructor;
     * attachToParent is false because the fragment manager adds the root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference frees the old view hierarchy while a retained instance lives on;
        // after this, binding throws on any access until the next onCreateView.
        _binding = null
    }

    private fun checkPlayServices(): Boolean {
        /**
         * Check if the device has Google Play Services available or not
         * @return true if the Google Play Services can be used
         * @return false if the Google Play Services are unavailable or
         * cannot be used
         */

        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(requireContext())
        // Any code other than SUCCESS counts as unavailable, including states the user could
        // resolve by updating; no resolution dialog is offered.
        return resultCode == ConnectionResult.SUCCESS
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from Android 12 (VERSION_CODES.S, API 31);
     * below that this reports true, so the headset flow never asks for it there.
     */
    private val isBluetoothConnectPermissionGranted: Boolean
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            true
        } else
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED


    override fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View) {
        /**
         *  Opens the app settings screen for the app of the clicked recent notification
         */
        val globalSettingsIntent =
            Intent(requireActivity().applicationContext, AppSettingsActivity::class.java)
        // The position is looked up in recentApps, the same list that was handed to the adapter,
        // so it points at the item that was tapped.
        val packageName = recentApps?.get(position)?.packageName
        globalSettingsIntent.putExtra("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY", packageName)
        globalSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The shared element name "app_icon" must match a transitionName in the started activity's
        // layout for the tapped icon to animate across.
        val options = ActivityOptionsCompat
            .makeSceneTransitionAnimation(requireActivity(), view, "app_icon")

        // Now we can start the Activity, providing the activity options as a bundle
        requireActivity().startActivity(globalSettingsIntent, options.toBundle())
    }

    private fun openAppFilterActivity() {
        /**
         *  Method to launch App Filter Screen
         */
        val appFilterIntent = Intent(context, AppFilterActivity::class.java)
        startActivity(appFilterIntent)
    }

    private fun openAppForUrl(url: String) {
        /**
         * Method that opens any application associated with the URL passed to it
         * - If an app can handle the passed URL it is launched. Otherwise just fails
         *   with a Toast message
         */
        val appStoreIntent = Intent(Intent.ACTION_VIEW)
        appStoreIntent.data = Uri.parse(url)
        // resolveActivity returns null when no installed app handles the URL; startActivity would
        // then throw ActivityNotFoundException, so a toast is shown in its place.
        if (appStoreIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(appStoreIntent)
        } else {
            Toast.makeText(
                requireActivity().applicationContext,
                R.string.google_play_not_installed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openAppSettingScreen() {
        /**
         * Method to launch the Audify App Settings screen from Android Settings
         */
        val appSettingsScreenIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + requireActivity().packageName)
        )
        // The "package:" scheme followed by this app's own package name targets its system details
        // page; the guard works the same way as in openAppForUrl.
        if (appSettingsScreenIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(appSettingsScreenIntent)
        } else {
            Toast.makeText(
                requireActivity().applicationContext,
                R.string.application_settings_not_available,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Gates are checked in order: trial expiry first, then ACCESS_FINE_LOCATION alone. If access
     * is denied and Android advises a rationale, a dialog explains before asking; otherwise the
     * system request runs at once. After a grant, locationPermissionGranted calls this method
     * again, and the checks run anew.
     */
    private fun openAudifyLocateActivity() {
        if (homeViewModel.isAudifyTrialExpired) {
            Toast.makeText(
                requireActivity().applicationContext,
                R.string.audify_trial_expired_cant_use,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Permission state belongs to the app, so checking it with the application context gives
        // the same answer as with the activity.
        if (ContextCompat.checkSelfPermission(
                requireActivity().applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val audifyLocateIntent = Intent(activity, AudifyLocateActivity::class.java)
            startActivity(audifyLocateIntent)
        } else if (shouldShowLocationPermissionRationale()) {
            showLocationPermissionRationaleDialog()
        } else {
            requestLocationPermissions()
        }
    }

    private fun openBuyPremiumActivity() {
        /**
         * Method to launch Buy Premium Activity
         */
        val intent = Intent(
            requireActivity().applicationContext,
            BuyPremiumActivity::class.java
        )
        val bundle = Bundle()
        // openSupportAudifyScreen sends the same IN_APP_ITEM_TYPE key to the same activity; the
        // two methods differ only in this value.
        bundle.putString(
            "IN_APP_ITEM_TYPE",
            "audify_premium"
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openSettingsActivity() {
        /**
         *  Method to launch Settings Screen
         */
        startActivity(Intent(activity, SettingsActivity::class.java))
    }

    private fun openSupportAudifyScreen() {
        /**
         *  Method to launch Donate / Support Audify Screen
         */
        val intent = Intent(
            requireActivity().applicationContext,
            BuyPremiumActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString(
            "IN_APP_ITEM_TYPE",
            "audify_donate"
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun processAnyIncomingNotificationId() {
        /**
         *  By default an Integer value of -1 is assigned to the INCOMING_NOTIFICATION_ID
         * - This method processes any Notification that has come to the home screen
         */
        if (HomeActivity.INCOMING_NOTIFICATION_ID != -1) {
            // Only ID 106 triggers an action here; any other value that is not -1 is cleared
            // without effect. INCOMING_NOTIFICATION_ID is a static on HomeActivity, so the reset
            // makes one incoming ID act once rather than on every later resume.
            if (HomeActivity.INCOMING_NOTIFICATION_ID == 106) {
                openAudifyLocateActivity()
            }
            // Resets the Incoming Notification ID
            HomeActivity.INCOMING_NOTIFICATION_ID = -1
        }
    }

    /**
     * The request goes through the activity, so Android delivers its result, with request code 1,
     * to the activity's onRequestPermissionsResult and not to this fragment; this fragment only
     * reacts to the location bus events it subscribes to.
     */
    private fun requestLocationPermissions() {
        /**
         * Request required permission to determine user's location
         */
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            1
        )
    }

    /**
     * Shows or hides the headphones and then always winks, so each headset change, turning off
     * included, plays the wink.
     */
    private fun setAudifyBotStatusHeadsetStatus(status: Boolean) {
        if (status) {
            binding.audifyBotStatus.showHeadphones()
        } else {
            binding.audifyBotStatus.hideHeadphones()
        }
        binding.audifyBotStatus.wink()
    }

    /**
     * Speaker counterpart of setAudifyBotStatusHeadsetStatus: show or hide the speaker, then wink.
     */
    private fun setAudifyBotStatusOnSpeakerStatus(status: Boolean) {
        if (status) {
            binding.audifyBotStatus.showSpeaker()
        } else {
            binding.audifyBotStatus.hideSpeaker()
        }
        binding.audifyBotStatus.wink()
    }

    private fun setAudifyHeadsetStatus(status: Boolean) {
        /**
         * Method that applies a new headset [status] chosen by the user
         *
         * - When the trial has expired both switches are turned OFF
         * - Without notification access the switch is turned OFF and access is requested
         * - Otherwise the headset notification is created or removed
         */

        if (homeViewModel.isAudifyTrialExpired) {
            // Both switches are cleared, not only the headset one, because the trial gates both
            // features; the toast tells the user why the tap had no effect.
            binding.audifyHeadsetSwitch.isChecked = false
            binding.enableOnSpeakerSwitch.isChecked = false
            showAudifyTrialExpiredMessage()
            return
        } else {
            /**
             * Update widget to show correct state value
             */
            WidgetUtil.updateHeadphonesWidget(context)
            /**
             * The [status] decides the target intent of this function and
             * main pipeline that creates and removes notifications is run.
             */
            homeViewModel.setAudifyHeadset(status)
            // The choice is stored before access is checked. Without access the switch shows off,
            // and the next setupAudifyHeadsetSwitch stores false.
            if (NotificationService.isNotificationAccessEnabled(requireContext())) {
                // The figure, notifications, description and tracking all change only inside this
                // branch; without notification access only the switch is reset.
                setAudifyBotStatusHeadsetStatus(status)
                if (status) {
                    if (homeViewModel.isHeadsetConnected) {
                        // Create a persistent notification only if a headset is connected
                        notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(
                            getString(R.string.notification_tts_default_text)
                        )
                    }
                    // The description is rebuilt from the hint's text each time, not from the old
                    // description, so the enabled or disabled label replaces the last one instead
                    // of piling up.
                    binding.enableAudifyHint.contentDescription =
                        binding.enableAudifyHint.text.toString() + " ," + getString(R.string.enabled)
                    trackSetting("AUDIFY_HEADSET_ENABLED")
                } else {
                    // Removal does not depend on headset connection, so switching off clears
                    // notification 100 whatever state it was in.
                    notificationUtil.removeNotification(100)
                    binding.enableAudifyHint.contentDescription =
                        binding.enableAudifyHint.text.toString() + " ," + getString(R.string.disabled)
                    trackSetting("AUDIFY_HEADSET_DISABLED")
                }
            } else {
                binding.audifyHeadsetSwitch.isChecked = false
                // showEnableNotificationAccessDialog does nothing when its single dialog instance
                // is already added, so repeated taps do not stack dialogs.
                showEnableNotificationAccessDialog()
            }

        }

    }

    /**
     * For hint text T the description becomes "T ," followed by the enabled or disabled string,
     * which gives screen readers the state along with the label.
     */
    private fun setAudifyOnSpeakerContentDescription(status: Boolean) {
        if (status) {
            binding.enableOnSpeakerHint.contentDescription =
                binding.enableOnSpeakerHint.text.toString() + " ," + getString(R.string.enabled)
        } else {
            binding.enableOnSpeakerHint.contentDescription =
                binding.enableOnSpeakerHint.text.toString() + " ," + getString(R.string.disabled)
        }
    }

    /**
     * Posts the speaker notification or removes notification 101, the same ID
     * setupEnableOnSpeakerSwitch removes.
     */
    private fun setAudifyOnSpeakerNotification(status: Boolean) {
        if (status) {
            notificationUtil.sendAudifySpeakerNotification(getString(R.string.notification_tts_default_text))
        } else {
            notificationUtil.removeNotification(101)
        }
    }

    /**
     * Speaker counterpart of setAudifyHeadsetStatus without the Bluetooth or headset-connection
     * checks. On an expired trial both switches are cleared. Otherwise the choice is stored first,
     * and only with notification access do the figure, notification, description and tracking
     * follow.
     */
    private fun setAudifySpeakerStatus(status: Boolean) {
        if (homeViewModel.isAudifyTrialExpired) {
            binding.audifyHeadsetSwitch.isChecked = false
            binding.enableOnSpeakerSwitch.isChecked = false
            showAudifyTrialExpiredMessage()
            return
        } else {
            // As on the headset side, the choice is stored before access is checked; without
            // access the next setupEnableOnSpeakerSwitch writes false back because it requires
            // access.
            homeViewModel.setOnSpeaker(status)
            if (NotificationService.isNotificationAccessEnabled(requireContext())) {
                setAudifyBotStatusOnSpeakerStatus(status)
                setAudifyOnSpeakerNotification(status)
                setAudifyOnSpeakerContentDescription(status)
                if (status) {
                    trackSetting("AUDIFY_SPEAKER_ENABLED")
                } else {
                    trackSetting("AUDIFY_SPEAKER_DISABLED")
                }
            } else {
                binding.enableOnSpeakerSwitch.isChecked = false
                showEnableNotificationAccessDialog()
            }

        }
    }

    /**
     * Driven by purchaseManager.isCrownPurchased, which is read again on every resume.
     */
    private fun setupAudifyCrown(visible: Boolean) {
        if (visible) {
            binding.audifyBotStatus.showCrown()
        } else {
            binding.audifyBotStatus.hideCrown()
        }
    }

    /**
     * The glass shows notification access alone and is read again on each resume, so granting
     * access in system settings shows it on return.
     */
    private fun setupAudifyGlass() {
        if (NotificationService.isNotificationAccessEnabled(requireContext())) {
            binding.audifyBotStatus.showGlass()
        } else {
            binding.audifyBotStatus.hideGlass()
        }
    }

    /**
     * Runs on every resume, so returning from system settings after a change to notification
     * access or Bluetooth permission refreshes the switches, notifications and figure. The switch
     * setups run first and may rewrite the stored choices; the purchase-driven button, counter and
     * crown follow.
     */
    private fun setupAudifyHomeScreenStatus() {
        setupAudifyGlass()
        setupAudifyHeadsetSwitch()
        setupEnableOnSpeakerSwitch()
        setupAudifyPremiumButton(purchaseManager.isPremiumPurchased())
        setupAudifyTrialCount()
        setupAudifyCrown(purchaseManager.isCrownPurchased())
    }

    /**
     * The premium banner is shown exactly when premium is not purchased.
     */
    private fun setupAudifyPremiumButton(status: Boolean) {
        binding.buyPremiumContainer.visibility = if (status) View.GONE else View.VISIBLE
    }

    /**
     * The tag set here is what the counter's click listener in setupInputs switches on, so text,
     * tag and background must come from the view model together; a tag other than trial, unlimited
     * or expired makes taps do nothing.
     */
    private fun setupAudifyTrialCount() {
        binding.audifyTrialCounter.also {
            it.visibility = View.VISIBLE
            it.text = homeViewModel.audifyTrialCounterText
            it.tag = homeViewModel.audifyTrialCounterTag
            it.setBackgroundResource(homeViewModel.audifyTrialCounterBackgroundRes)
        }
    }

    /**
     * InlinedApi is suppressed because the BLUETOOTH_CONNECT constant is referenced here; it is
     * only requested when isBluetoothConnectPermissionGranted is false, which happens only on API
     * 31 and above.
     */
    @SuppressLint("InlinedApi")
    private fun setupInputs() {
        // Each close button hides its banner now and also tells the view model. The view model's
        // eligibility checks decide whether the banner shows again on later resumes.
        binding.notificationClose.setOnClickListener {
            binding.notificationAudifyContainer.visibility = View.GONE
            homeViewModel.hideChromeCastIntro()
        }
        binding.rateClose.setOnClickListener {
            binding.rateAudifyContainer.visibility = View.GONE
            homeViewModel.hideRateRequest()
        }
        // The whole rate banner and its rate button open the same store page through
        // openAppForUrl.
        binding.rateAudifyContainer.setOnClickListener {
            openAppForUrl("market://details?id=in.miriren.audify")
        }
        binding.rateApp.setOnClickListener {
            openAppForUrl("market://details?id=in.miriren.audify")
        }
        binding.buyPremiumContainer.setOnClickListener {
            openBuyPremiumActivity()
        }

        // Headset switch and it's corresponding container should change state together
        binding.audifyHeadsetContainer.setOnClickListener {
            // Change opposite to the current state
            val isSwitchChecked = binding.audifyHeadsetSwitch.isChecked
            // Without BLUETOOTH_CONNECT, a tap that would turn the switch on does not flip it. The
            // switch stays off while the permission flow runs and comes on once it is granted.
            if (!isBluetoothConnectPermissionGranted && !isSwitchChecked) {
                // runWithPermissions runs the trailing block only after the permission is granted;
                // with both handle flags on, the library uses the given message for its rationale
                // and permanently-denied steps.
                runWithPermissions(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    options = QuickPermissionsOptions(
                        handleRationale = true,
                        rationaleMessage = getString(R.string.bluetooth_connect_permission_rationale),
                        handlePermanentlyDenied = true,
                        permanentlyDeniedMessage = getString(R.string.bluetooth_connect_permission_rationale)
                    )
                ) {
                    // The switch is set in code before the status call because a container tap
                    // does not touch the switch; the checked-change listener ignores this change
                    // since the switch itself is not pressed.
                    binding.audifyHeadsetSwitch.isChecked = true
                    setAudifyHeadsetStatus(true)
                }
            } else {
                // Switch first, then status: setAudifyHeadsetStatus may turn the switch back off
                // on trial expiry or without notification access, and that must win over this
                // flip.
                binding.audifyHeadsetSwitch.isChecked = !isSwitchChecked
                setAudifyHeadsetStatus(!isSwitchChecked)
            }
        }
        binding.audifyHeadsetSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Only react to changes made by the user pressing the switch
            if (!binding.audifyHeadsetSwitch.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Unlike the container path, the user's touch has already turned the switch on, so the
            // granted block only applies the status; handleRationale is false on this path.
            if (!isBluetoothConnectPermissionGranted && isChecked) {
                runWithPermissions(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    options = QuickPermissionsOptions(
                        handleRationale = false,
                        rationaleMessage = getString(R.string.bluetooth_connect_permission_rationale),
                        handlePermanentlyDenied = true,
                        permanentlyDeniedMessage = getString(R.string.bluetooth_connect_permission_rationale)
                    )
                ) {
                    setAudifyHeadsetStatus(true)
                }
            } else {
                setAudifyHeadsetStatus(isChecked)
            }
        }

        // enable_on_speaker switch and it's corresponding container should change state together
        binding.enableOnSpeakerContainer.setOnClickListener {
            // Change opposite to the current state
            val isSwitchChecked = binding.enableOnSpeakerSwitch.isChecked
            // No permission step here; the speaker path needs no Bluetooth access, so the tap
            // flips the switch and applies the status directly.
            binding.enableOnSpeakerSwitch.isChecked = !isSwitchChecked
            setAudifySpeakerStatus(!isSwitchChecked)
        }
        binding.enableOnSpeakerSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Only react to changes made by the user pressing the switch
            if (!binding.enableOnSpeakerSwitch.isPressed) {
                return@setOnCheckedChangeListener
            }
            setAudifySpeakerStatus(isChecked)
        }
        binding.icAudify.setOnClickListener {
            binding.audifyBotStatus.wink()
            trackSetting("AUDIFY_MASCOT_TAP")
        }
        binding.manageAppsContainer.setOnClickListener {
            openAppFilterActivity()
        }

        // trial and expired both refresh the count through updateAudifications before opening the
        // premium screen, while unlimited leads to the donate variant.
        binding.audifyTrialCounter.setOnClickListener {
            // A null tag becomes the string "null" through Kotlin's nullable toString and matches
            // no branch, so the tap is ignored.
            when (binding.audifyTrialCounter.tag.toString()) {
                "trial" -> {
                    homeViewModel.updateAudifications()
                    openBuyPremiumActivity()
                }
                "unlimited" -> {
                    openSupportAudifyScreen()
                }
                "expired" -> {
                    homeViewModel.updateAudifications()
                    openBuyPremiumActivity()
                }
            }
        }
    }

    private fun setupRecentNotifications() {
        /**
         * Method to set up the recycler view for visualizing recent Notification events
         */
        binding.recentNotificationsRecycler.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(requireActivity().applicationContext)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recentNotificationsRecycler.layoutManager = mLayoutManager
        // ItemClickSupport sends taps to this fragment's onItemClicked; it is attached once per
        // view, while the adapter is replaced on each resume.
        ItemClickSupport.addTo(binding.recentNotificationsRecycler)
            .setOnItemClickListener(this)
    }

    /**
     * recentApps is kept so that click positions resolve against the list the adapter shows. An
     * empty or null list hides the section until a later resume finds apps.
     */
    private fun setupRecentNotificationsData() {
        /**
         * Method that populates data for recent Notification Recycler View
         * If there are no values in recentApps then the entire layout is hidden
         */
        recentApps = homeViewModel.recentNotificationsList
        // The local val lets Kotlin smart-cast to non-null, which it cannot do on a mutable
        // property that could change between the check and the use.
        val apps = recentApps
        if (apps != null && apps.isNotEmpty()) {
            // Each resume gets a new adapter over exactly the list recentApps now holds, which
            // keeps adapter positions and onItemClicked lookups in step.
            recentNotificationsAdapter = RecentNotificationsAdapter(
                requireActivity().applicationContext,
                apps
            )
            binding.recentNotificationsRecycler.adapter = recentNotificationsAdapter
            recentNotificationsAdapter!!.notifyDataSetChanged()
            binding.recentNotifications.visibility = View.VISIBLE
        } else {
            binding.recentNotifications.visibility = View.GONE
        }
    }

    /**
     * Runs on each resume. An expired trial or missing Bluetooth permission forces the switch and
     * figure off and returns before anything is stored or any notification changes.
     */
    private fun setupAudifyHeadsetSwitch() {
        if (homeViewModel.isAudifyTrialExpired || !isBluetoothConnectPermissionGranted) {
            binding.audifyHeadsetSwitch.isChecked = false
            setAudifyBotStatusHeadsetStatus(false)
            return
        }
        // The stored choice counts only together with notification access: stored true with access
        // gives on; stored true without access, or stored false, gives off, and that result is
        // stored back.
        val headsetEnabled = homeViewModel.isAudifyHeadsetEnabled && NotificationService.isNotificationAccessEnabled(
            requireContext()
        )
        binding.audifyHeadsetSwitch.isChecked = headsetEnabled
        homeViewModel.setAudifyHeadset(headsetEnabled)
        setAudifyBotStatusHeadsetStatus(headsetEnabled)

        if (headsetEnabled) {
            binding.enableAudifyHint.contentDescription =
                binding.enableAudifyHint.text.toString() + " ," + getString(R.string.enabled)
        } else {
            binding.enableAudifyHint.contentDescription =
                binding.enableAudifyHint.text.toString() + " ," + getString(R.string.disabled)
        }

        // Whether notification 100 is posted follows the headset connection, independent of
        // headsetEnabled.
        if (homeViewModel.isHeadsetConnected) {
            notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(getString(R.string.notification_tts_default_text))
            // The widget is refreshed only on the connected branch, after the notification is
            // posted.
            WidgetUtil.updateHeadphonesWidget(context)
        } else {
            notificationUtil.removeNotification(100)
        }
    }

    /**
     * Same shape as setupAudifyHeadsetSwitch without the Bluetooth check, except that notification
     * 101 follows the switch itself: posted when enabled, removed when not.
     */
    private fun setupEnableOnSpeakerSwitch() {
        if (homeViewModel.isAudifyTrialExpired) {
            binding.enableOnSpeakerSwitch.isChecked = false
            setAudifyBotStatusOnSpeakerStatus(false)
            return
        }
        val speakerEnabled =
            homeViewModel.isAudifyOnSpeakerEnabled && NotificationService.isNotificationAccessEnabled(
                requireContext()
            )
        binding.enableOnSpeakerSwitch.isChecked = speakerEnabled
        homeViewModel.setOnSpeaker(speakerEnabled)
        setAudifyBotStatusOnSpeakerStatus(speakerEnabled)

        if (speakerEnabled) {
            binding.enableOnSpeakerHint.contentDescription =
                binding.enableOnSpeakerHint.text.toString() + " ," + getString(R.string.enabled)
        } else {
            binding.enableOnSpeakerHint.contentDescription =
                binding.enableOnSpeakerHint.text.toString() + " ," + getString(R.string.disabled)
        }

        if (speakerEnabled) {
            notificationUtil.sendAudifySpeakerNotification(getString(R.string.notification_tts_default_text))
        } else {
            notificationUtil.removeNotification(101)
        }
    }

    /**
     * True when Android advises a rationale for either permission. This is false both before the
     * first request and after a denial with don't-ask-again, so callers pair a false result with
     * the direct request or the settings dialog.
     */
    private fun shouldShowLocationPermissionRationale(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) || ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    private fun showAudifyTrialExpiredMessage() {
        Toast.makeText(
            requireActivity().applicationContext,
            R.string.audify_trial_expired_cant_use,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showChromecastIntroIfEligible() {
        /**
         *  This method shows the Chromecast Intro if the device is eligible
         * - Sets Visibility to GONE if device is not eligible
         */
        if (homeViewModel.isChromeCastIntroEligibleToShow) {
            binding.notificationAudifyContainer.visibility = View.VISIBLE
        } else {
            binding.notificationAudifyContainer.visibility = View.GONE
        }
    }

    /**
     * Showing the same fragment instance while it is already added makes FragmentManager throw, so
     * the isAdded check turns a repeat call into a no-op.
     */
    private fun showEnableNotificationAccessDialog() {
        if (audifyDialogFragment != null && audifyDialogFragment!!.isAdded) {
            return
        }
        audifyDialogFragment?.show(
            parentFragmentManager,
            AudifyDialogFragment::class.simpleName
        )
    }

    /**
     * The listener is this fragment, so when a step is dismissed onUserClicked receives its
     * usageId and starts the next step. The later enableDotAnimation(dotAnimation) call replaces
     * the earlier false.
     */
    private fun showIntro(
        target: View,
        usageId: String,
        text: String,
        focus: Focus,
        dotAnimation: Boolean
    ) {
        MaterialIntroView.Builder(activity)
            .enableDotAnimation(false)
            .setFocusGravity(FocusGravity.CENTER)
            .setFocusType(focus)
            .setDelayMillis(200)
            .enableDotAnimation(dotAnimation)
            .setListener(this)
            .performClick(false)
            .dismissOnTouch(true)
            .setInfoText(text)
            .setTarget(target)
            .setUsageId(usageId)
            .show()
    }

    /**
     * Shown only when Android advises a rationale; the positive button repeats the same system
     * request, and the negative one only closes the dialog.
     */
    private fun showLocationPermissionRationaleDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.access_to_location_permission)
            .setMessage(R.string.go_to_dialog_for_permission)
            .setPositiveButton(R.string.request_permission) { _, _ ->
                requestLocationPermissions()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Used when the system will no longer show the prompt; the positive button leads to this app's
     * system details page through openAppSettingScreen.
     */
    private fun showPermissionMandatoryDialog(title: Int, message: Int) {
        AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                openAppSettingScreen()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Only ever makes the banner visible; it is hidden by the close button, and that hidden state
     * lasts for this view.
     */
    private fun showRateUsOptionIfEligible() {
        if (homeViewModel.canShowAppRequest()) {
            binding.rateAudifyContainer.visibility = View.VISIBLE
        }
    }

    /**
     * All events share the AUDIFY_SETTINGS category; the action string names what changed.
     */
    private fun trackSetting(action: String) {
        AudifyTracker.sendEvent("AUDIFY_SETTINGS", action)
    }

    /**
     * The troubleshooting banner is shown only while notification access is off. The battery
     * button appears only where AutoStartPermissionHelper reports an auto-start screen, and its
     * listener is set again on each resume, replacing the earlier one.
     */
    private fun troubleshootNotificationService() {
        if (!NotificationService.isNotificationAccessEnabled(requireContext())) {
            binding.disableBatteryOptimisationAudifyContainer.visibility = View.VISIBLE
            if (AutoStartPermissionHelper.getInstance()
                    .isAutoStartPermissionAvailable(requireContext())
            ) {
                binding.fixBatteryOptimisationButton.visibility = View.VISIBLE
                binding.fixBatteryOptimisationButton.setOnClickListener {
                    AutoStartPermissionHelper.getInstance().getAutoStartPermission(requireContext())
                }
            } else {
                binding.fixBatteryOptimisationButton.visibility = View.GONE
            }
        } else {
            binding.disableBatteryOptimisationAudifyContainer.visibility = View.GONE
        }
    }

    /**
     * Delivered through the bus while the fragment is started. The settings dialog appears only
     * when no rationale is advised, which after a denial means don't-ask-again; a plain denial
     * shows nothing here.
     */
    @Subscribe
    fun locationPermissionDenied(event: LocationPermissionsDeniedEvent?) {
        if (!shouldShowLocationPermissionRationale()) {
            showPermissionMandatoryDialog(
                R.string.location_permission_denied_title, R.string.location_permission_denied_message
            )
        }
    }  // end of locationPermissionDenied() method

    /**
     * Goes back into openAudifyLocateActivity, which checks the trial and fine location again
     * before starting the locate screen.
     */
    @Subscribe
    fun locationPermissionGranted(event: LocationPermissionsGrantedEvent?) {
        openAudifyLocateActivity()
    }  // end of locationPermissionGranted() method

    /**
     * Unregisters before super.onPause so no preference callback reaches a paused fragment; this
     * pairs with the registration in onResume.
     */
    override fun onPause() {
        /**
         * @see Fragment.onPause()
         */
        PreferenceManager.getDefaultSharedPreferences(requireActivity().applicationContext)
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    } // end of onPause() method

    /**
     * The first-launch check returns before any view setup and finishes the host activity, so back
     * does not lead here. After it come the screen state, banners, TTS restart, preference
     * listener, incoming ID, tutorial, recent list, troubleshooting and last a purchase sync in
     * lifecycleScope, which is cancelled when the fragment is destroyed.
     */
    override fun onResume() {
        /**
         * @see Fragment.onResume()
         */
        super.onResume()
        if (homeViewModel.firstTimeAppOpening) {
            startActivity(
                Intent(
                    requireActivity().applicationContext, IntroActivity::class.java
                )
            )
            requireActivity().finish()
            return
        }
        setupAudifyHomeScreenStatus()
        showChromecastIntroIfEligible()
        showRateUsOptionIfEligible()
        if (NotificationService.possibleChangeOfTTSLocale) {
            audifySpeaker.restart()
        }

        // Register Preference Change Listener
        PreferenceManager.getDefaultSharedPreferences(requireActivity().applicationContext)
            .registerOnSharedPreferenceChangeListener(this)

        // Handle any notification that opened the home screen
        processAnyIncomingNotificationId()
        // Tutorial mode is turned off as soon as the first step shows, so the chain starts at most
        // once even if the user leaves partway; the later steps follow through onUserClicked.
        if (homeViewModel.isTutorialModeOn) {
            showIntro(
                binding.audifyBotStatus,
                "audify_bot",
                getString(R.string.introduce_audify_bot),
                Focus.ALL,
                true
            )
            homeViewModel.setTutorialMode(false)
        }
        setupRecentNotificationsData()
        troubleshootNotificationService()
        // The result is not read here; the premium button and crown were already set from
        // purchaseManager earlier in this resume.
        lifecycleScope.launch { purchaseManager.syncPurchases() }
    } // End of onResume() method

    /**
     * Active only between onResume and onPause. A key counts as on only when stored true and
     * notification access is enabled, the same rule the setup methods use; other keys are ignored,
     * and no notifications are posted from here.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        if (key == "audify_enabled") {
            if (sharedPreferences.getBoolean(key, false) && NotificationService.isNotificationAccessEnabled(
                    requireContext()
                )
            ) {
                binding.audifyHeadsetSwitch.isChecked = true
                binding.audifyBotStatus.showHeadphones()
            } else {
                binding.audifyHeadsetSwitch.isChecked = false
                binding.audifyBotStatus.hideHeadphones()
            }
        } else if (key == "audify_speaker_enabled") {
            if (sharedPreferences.getBoolean(key, false) && NotificationService.isNotificationAccessEnabled(
                    requireContext()
                )
            ) {
                binding.enableOnSpeakerSwitch.isChecked = true
                binding.audifyBotStatus.showSpeaker()
            } else {
                binding.enableOnSpeakerSwitch.isChecked = false
                binding.audifyBotStatus.hideSpeaker()
            }
        }
    }

    /**
     * Otto throws when an object registers twice or unregisters without being registered, so this
     * call and the one in onStop must stay paired.
     */
    override fun onStart() {
        super.onStart()
        bus.register(this)
    }

    /**
     * After this, the location and badge events are not delivered until the next onStart.
     */
    override fun onStop() {
        super.onStop()
        bus.unregister(this)
    }

    /**
     * The tutorial steps run in order: bot, headset switch, speaker switch, settings, locate, and
     * good-bye. When a step's toolbar view was not found, the method calls itself with the next
     * id, so the chain skips ahead instead of stopping.
     */
    override fun onUserClicked(materialIntroViewId: String) {
        when (materialIntroViewId) {
            "audify_bot" -> {
                showIntro(
                    binding.audifyHeadsetContainer,
                    "headset_switch",
                    getString(R.string.introduce_headset_switch),
                    Focus.MINIMUM,
                    true
                )
            }

            "headset_switch" -> {
                binding.audifyBotStatus.wink()
                showIntro(
                    binding.enableOnSpeakerContainer,
                    "speaker_switch",
                    getString(R.string.introduce_speaker_switch),
                    Focus.MINIMUM,
                    true
                )
            }

            "speaker_switch" -> {
                // For example, if action_settings had no view, "speaker_switch" goes straight to
                // the "audify_settings" branch, which shows the locate step.
                if (audifySettings != null) {
                    showIntro(
                        audifySettings!!,
                        "audify_settings",
                        getString(R.string.introduce_audify_settings),
                        Focus.MINIMUM,
                        false
                    )
                } else {
                    onUserClicked("audify_settings")
                }
            }

            "audify_settings" -> {
                if (audifyLocate != null) {
                    showIntro(
                        audifyLocate!!,
                        "audify_locate",
                        getString(R.string.introduce_audify_locate),
                        Focus.MINIMUM,
                        false
                    )
                } else {
                    onUserClicked("audify_locate")
                }
            }

            "audify_locate" -> {
                if (null != binding.audifyBotStatus) {
                    showIntro(
                        binding.audifyBotStatus,
                        "audify_bot_good_bye",
                        getString(R.string.introduce_audify_bot_good_bye),
                        Focus.ALL,
                        true
                    )
                } else {
                    onUserClicked("audify_bot_good_bye")
                }
            }

            "audify_bot_good_bye" -> {
                binding.audifyBotStatus.wink()
            }
        }
    }

    /**
     * Runs after onCreateView, so binding is set. The menu must be inflated before the cast button
     * setup and the toolbar lookups, since both need the inflated items.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.homeFragmentToolbar.inflateMenu(R.menu.menu_main)
        binding.homeFragmentToolbar.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.action_settings -> {
                    openSettingsActivity()
                    true
                }
                R.id.action_audify_locate -> {
                    openAudifyLocateActivity()
                    true
                }
                else -> {
                    false
                }
            }
        }

        binding.moreInfoBatteryOptimisationButton.setOnClickListener {
            DokiActivity.start(requireContext())
        }

        // The cast button is set up only when Play Services are usable; otherwise the
        // action_chromecast item keeps its inflated form and castMenuItem stays null.
        if (checkPlayServices()) {
            castMenuItem =
                CastButtonFactory.setUpMediaRouteButton(
                    requireActivity().applicationContext,
                    binding.homeFragmentToolbar.menu,
                    R.id.action_chromecast
                )
        }
        // findViewById on the toolbar can return null for a menu item; the tutorial checks for
        // that before targeting these views.
        audifySettings = binding.homeFragmentToolbar.findViewById(R.id.action_settings)
        audifyLocate = binding.homeFragmentToolbar.findViewById(R.id.action_audify_locate)
        setupInputs()
        setupRecentNotifications()
    }

    /**
     * Counts up from 80% of the trial count to the full count over 2000 ms. For example, a count
     * of 50 shows 40, 41 … 50, each value followed by the audifications label. The bus delivers
     * this only between onStart and onStop, but the count-up can outlast the view.
     */
    @Subscribe
    fun refreshAudificationsBadge(e: RefreshAudificationsBadgeEvent?) {
        /**
         * Animates the Audifications counter from 80% of the trial count up to the trial count
         */
        val animator: ValueAnimator = ValueAnimator.ofInt(
            (0.80 * homeViewModel.audifyTrialCount).toInt(), homeViewModel.audifyTrialCount
        )
        // Each frame overwrites the text setupAudifyTrialCount wrote, ending on the full count
        // followed by the label.
        animator.duration = 2000
        // The view can be gone before the 2000 ms end, so the binding is read null-safe.
        animator.addUpdateListener { animation: ValueAnimator ->
            _binding?.audifyTrialCounter?.text =
                String.format(
                    Locale.getDefault(),
                    "%d %s",
                    animation.animatedValue as Int,
                    getString(R.string.audifications)
                )
        }
        // Only the end callback acts, with a wink once the count reaches its target; the other
        // three are empty because the interface requires them.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                _binding?.audifyBotStatus?.wink()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }
}
