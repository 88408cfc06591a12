/*
 * Drives the home screen. It shows and changes the stored audification and speak-smart settings
 * through AppStateManager, animates a layered mascot image to show whether audification is active,
 * and lists recently notifying apps from Realm. It also opens the filter, premium, settings and
 * invite screens. onCreate builds the long-lived helpers once, and onCreateView rebinds the views
 * and pulls the mascot layers out each time a layout is inflated. onResume then re-syncs every
 * control from stored state, because settings or the listener service's connection may have
 * changed while the screen was hidden.
 */
package in.miriren.audification.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.appinvite.AppInviteInvitation;
import com.parse.ParseObject;

import in.miriren.audification.appfilter.AppFilterFragment;
import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.config.AudifyConfig;
import in.miriren.audification.notificationlistener.AudifyNotifier;
import in.miriren.audification.notificationlistener.AudioOutputManager;
import in.miriren.audification.notificationlistener.NotificationRecord;
import in.miriren.audification.notificationlistener.NotificationService;
import in.miriren.audification.purchase.BuyPremiumFragment;
import in.miriren.audification.settings.SettingsActivity;
import in.miriren.audification.util.AccessRequiredDialog;
import in.miriren.audification.util.DeviceInfo;
import in.miriren.audification.util.PreferenceStore;
import in.miriren.audify.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * Assigned by ButterKnife.bind in onCreateView; they are null until then.
     */
    @Bind(R.id.audification_switch) SwitchCompat audifySwitch;
    @Bind(R.id.root_layout) CoordinatorLayout rootLayout;
    @Bind(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.speak_smart_switch) SwitchCompat speakSmartSwitch;
    @Bind(R.id.app_invite_container) RelativeLayout appInviteContainer;
    @Bind(R.id.app_invite_separator) View appInviteSeparator;
    @Bind(R.id.audify_bot_status) ImageView audifyBotStatus;
    @Bind(R.id.home_fragment_toolbar) Toolbar toolbar;
    @Bind(R.id.recent_notifications_recycler) RecyclerView recentNotificationsRecycler;
    @Bind(R.id.audify_trial_count) TextView audifyTrialCount;
    @Bind(R.id.audify_trial_count_container) RelativeLayout audifyTrialCountConatiner;
    @Bind(R.id.audify_trial_count_suffix) TextView audifyTrialCountSuffix;
    @Bind(R.id.recent_notifications) RelativeLayout recentNotificationsContainer;

    /**
     * Request code for the invite screen; onActivityResult acts only on results that carry this
     * value.
     */
    private static final int REQUEST_INVITATIONS = 101;

    private AppStateManager premiumManager;
    private AudifyNotifier audioPlayer;
    private AudioOutputManager notificationReplayer;
    /**
     * The three layers of the audifyBotStatus image, taken out in onCreateView: the bot, its frame
     * animation and the speak-smart overlay. Each is shown with alpha 255 and hidden with alpha 0.
     */
    private Drawable speakSmartDrawable;
    private Drawable botDrawable;
    private AnimationDrawable botAnimation;
    private AccessRequiredDialog limitDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance, and with it the helpers built below, across configuration changes.
        // Views are still recreated in onCreateView.
        setRetainInstance(true);
        screenName = "AUDIFY_HOME";

        // The application context is passed to the singletons so that they don't hold an activity,
        // which a retained fragment can outlive.
        PreferenceStore preferenceStore = PreferenceStore.getInstance(getActivity().getApplicationContext());
        AudifyConfig config = AudifyConfig.getInstance(preferenceStore);

        premiumManager = new AppStateManager(preferenceStore, config);
        audioPlayer = AudifyNotifier.getInstance(getContext().getApplicationContext());
        notificationReplayer = AudioOutputManager.getInstance(getContext().getApplicationContext());

        limitDialog = AccessRequiredDialog.newInstance(100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, layout);

        // The layer order is fixed: index 1 must be an AnimationDrawable or the cast throws, and
        // indexes 0 and 2 are read by the alpha updates.
        LayerDrawable drawable = ((LayerDrawable) audifyBotStatus.getDrawable());

        botDrawable = drawable.getDrawable(0);
        botAnimation = (AnimationDrawable) drawable.getDrawable(1);
        speakSmartDrawable = drawable.getDrawable(2);

        // The menu is inflated here, before onResume, where hideBuyPremiumIfPremium looks up the
        // buy_premium item.
        toolbar.inflateMenu(R.menu.menu_home);
        collapsingToolbarLayout.setTitle(getResources().getString(R.string.app_name));
        toolbar.setOnMenuItemClickListener(this);

        setupRecentList();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each step re-reads stored state, so changes made on other screens show up when the user
        // returns.
        syncAudificationSwitch();
        syncSpeakSmartSwitch();
        updateTrialCount();
        hideAppInviteIfPremium();
        hideBuyPremiumIfPremium();
        loadRecentNotifications();

        // The replayer is refreshed only while the notification listener reports itself active.
        if(NotificationService.listenerActive) {
            notificationReplayer.refresh();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Returns true for the two handled items; any other id returns false so that the click can
        // be handled elsewhere.
        switch(menuItem.getItemId()) {
            case R.id.settings:
                openSettings();
                break;
            case R.id.buy_premium:
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Adding the transaction to the back stack lets Back return to this screen. The
                // class name serves as both back-stack name and fragment tag.
                FragmentTransaction ft = fragmentManager.beginTransaction()
                        .addToBackStack(BuyPremiumFragment.class.getName())
                        .replace(R.id.content_fragment, new BuyPremiumFragment(), BuyPremiumFragment.class.getName());

                ft.commit();

                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes get only the super call.
        if (requestCode == REQUEST_INVITATIONS) {

            if (resultCode == Activity.RESULT_OK) {
                // The invitation ids are read only on RESULT_OK and each becomes one referral
                // record.
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
                sendReferrals(ids);
            } else {
                // Sending failed or it was canceled, show failure message to the user
                Snackbar.make(rootLayout, "No invitations are sent.", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @OnCheckedChanged(R.id.audification_switch) public void audificationSwitch(boolean enabled) {

        // Acts only when the switch is pressed, so that setChecked calls made by
        // syncAudificationSwitch don't log events or rewrite the stored setting.
        if(audifySwitch.isPressed()) {
            if(enabled) {
                logEvent("AUDIFY_ON");
            } else {
                logEvent("AUDIFY_OFF");
            }

            // The requested value is stored before the connection check. With no connected service
            // the flag stays on while the switch is forced off, until syncAudificationSwitch
            // recomputes it on the next resume.
            premiumManager.setAudificationEnabled(enabled);

            if(NotificationService.connected) {
                updateBotAnimation(enabled);
            } else {
                // Without a connected listener service the switch is turned back off and the
                // access dialog is shown instead of the animation.
                audifySwitch.setChecked(false);
                showLimitDialog();
            }

            if(enabled && NotificationService.connected) {
                audioPlayer.showNotification();
            }
        }
    }

    @OnCheckedChanged(R.id.speak_smart_switch) public void speakSmartSwitch(boolean enabled) {

        // The overlay's alpha follows the switch immediately; the stored flag is written after it.
        if(speakSmartSwitch.isPressed()) {
            if(enabled) {
                speakSmartDrawable.setAlpha(255);
                logEvent("SPEAK_SMART_ON");
            } else {
                speakSmartDrawable.setAlpha(0);
                logEvent("SPEAK_SMART_OFF");
            }

            premiumManager.setSpeakSmartEnabled(enabled);
        }
    }

    @OnClick(R.id.ic_audify) public void tapOnAudifyIcon() {
        // stop and selectDrawable(0) rewind the animation so that each tap replays it from its
        // first frame. start alone does nothing while the animation is already running.
        botAnimation.stop();
        botAnimation.selectDrawable(0);
        botAnimation.start();

        logEvent("MASCOT_TAP");
    }

    @OnClick(R.id.mute_speaker_container) public void tapOnMuteSpeaker() {
        Fragment appFilterFragment = new AppFilterFragment();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // Same back-stack pattern as the buy-premium item, keyed by the filter fragment's class
        // name.
        FragmentTransaction ft = fragmentManager.beginTransaction()
                .addToBackStack(AppFilterFragment.class.getName())
                .replace(R.id.content_fragment, appFilterFragment, AppFilterFragment.class.getName());
        ft.commit();

        logEvent("MUTE_SPEAKER");
    }

    @OnClick(R.id.app_invite_container) public void tapOnAppInvite() {
        // The deep link carries the device serial, the same value that sendReferrals stores next
        // to each invitation id.
        Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title))
                .setMessage(getString(R.string.invitation_message))
                .setDeepLink(Uri.parse(DeviceInfo.getDeviceSerial()))
                .setCallToActionText(getString(R.string.invitation_cta))
                .build();
        // Without an activity able to handle the intent, startActivityForResult would throw
        // ActivityNotFoundException, so a snackbar is shown instead.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_INVITATIONS);
        } else {
            Snackbar.make(rootLayout, "App Invite not supported in this device!", Snackbar.LENGTH_LONG).show();
        }

        // Logged whether or not the invite screen opened.
        logEvent("AUDIFY_EARN_AUDIFICATIONS");
    }

    private void syncSpeakSmartSwitch() {

        boolean speakSmartEnabled = premiumManager.isSpeakSmartEnabled();
        speakSmartSwitch.setChecked(speakSmartEnabled);
    }

    private void setupRecentList() {
        // The item size doesn't depend on the adapter contents, which lets RecyclerView skip
        // re-measuring itself when items change.
        recentNotificationsRecycler.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Icons are laid out in a single horizontal row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recentNotificationsRecycler.setLayoutManager(mLayoutManager);
    }

    private void loadRecentNotifications() {
        List<NotificationRecord> notifications = queryRecentNotifications();

        // A fresh adapter is built on every resume. An empty result hides the whole recent section
        // instead, until a later resume finds records.
        if(!notifications.isEmpty()) {
            RecentNotificationsAdapter adapter = new RecentNotificationsAdapter(getActivity()
                    .getApplicationContext(), notifications);

            recentNotificationsRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            recentNotificationsContainer.setVisibility(View.VISIBLE);
        } else {

            recentNotificationsContainer.setVisibility(View.GONE);
        }
    }

    // Newest first, one entry per package, at most 20 entries
    private List<NotificationRecord> queryRecentNotifications() {

        // All records are loaded and then filtered in memory. With no records the loop below never
        // runs and an empty list is returned.
        Realm realm = Realm.getInstance(getActivity().getApplicationContext());

        int STOP = 20;
        int current = 1;

        List<NotificationRecord> recentNotifications = new ArrayList<>();
        List<String> packageNames = new ArrayList<>();

        RealmResults<NotificationRecord> notifications = realm.where(NotificationRecord.class).findAll();

        // Walks from the last index down to the first and keeps a package only on its first
        // appearance. current starts at 1 and grows with each kept record, so after the 20th
        // record it is 21 and the loop stops. For example, packages A, B, A at indexes 0 to 2 give
        // the index-2 A record, then B.
        for (int i = notifications.size() -1; i >= 0; i--) {
            NotificationRecord record = notifications.get(i);
            String packageName = record.getPackageName();

            // packageNames mirrors the packages already in recentNotifications and is only used
            // for this duplicate check.
            if(!packageNames.contains(packageName)) {
                packageNames.add(packageName);

                recentNotifications.add(notifications.get(i));
                current++;

                if(current > STOP) {
                    break;
                }
            }
        }

        return recentNotifications;
    }

    private void sendReferrals(String[] ids) {

        // One ReferalSender object is saved per invitation id. saveEventually queues the save and
        // sends it whenever the network allows.
        for(String id : ids) {
            ParseObject referalSender = new ParseObject("ReferalSender");
            referalSender.put("deviceSerial", DeviceInfo.getDeviceSerial());
            referalSender.put("id", id);

            referalSender.saveEventually();
        }
    }

    private void hideAppInviteIfPremium() {

        // Only hides the views; no branch makes them visible again.
        if(premiumManager.isPremium()) {
            appInviteSeparator.setVisibility(View.GONE);
            appInviteContainer.setVisibility(View.GONE);
        }
    }

    private void hideBuyPremiumIfPremium() {

        if(premiumManager.isPremium()) {
            // findItem returns the item because menu_home was inflated in onCreateView; an item
            // missing from that menu would make this call throw.
            toolbar.getMenu()
                    .findItem(R.id.buy_premium)
                    .setVisible(false);
        }
    }

    private void updateTrialCount() {

        // Premium users lose the whole container, but the count below is still updated.
        if(premiumManager.isPremium()) {
            audifyTrialCountConatiner.setVisibility(View.GONE);
        }

        int trialCount = premiumManager.getRemainingTrials();

        if(trialCount > 0) {
            // Concatenating with "" turns the int into text; setText(int) would treat the number
            // as a string resource id. For example, 3 remaining trials show "3".
            audifyTrialCount.setText("" + trialCount);
        } else {
            // At zero or fewer trials the number is hidden and the suffix line is replaced with a
            // purchase prompt.
            audifyTrialCount.setVisibility(View.GONE);
            audifyTrialCountSuffix.setText("Hope you enjoyed audify. Please purchase audify to continue.");
        }
    }

    private void openSettings() {
        Intent settingsIntent = new Intent(getActivity(), SettingsActivity.class);
        startActivity(settingsIntent);
    }

    private void syncAudificationSwitch() {

        // Audification counts as on only when it is stored on and the listener service is
        // connected. The result is written back, so stored on but disconnected becomes off: switch
        // unchecked, flag cleared, mascot hidden and notification cancelled.
        boolean audificationEnabled = premiumManager.isAudificationEnabled() &&
                NotificationService.connected;
        audifySwitch.setChecked(audificationEnabled);
        premiumManager.setAudificationEnabled(audificationEnabled);

        updateBotAnimation(audificationEnabled);
    }

    private void updateBotAnimation(boolean audificationEnabled) {

        // The enabled branch shows the bot and restarts the animation; stopping it first makes
        // start take effect even when it was already running.
        if(audificationEnabled) {
            botAnimation.stop();
            botDrawable.setAlpha(255);

            // The overlay follows the stored speak-smart flag, not the current switch view.
            if(premiumManager.isSpeakSmartEnabled())
                speakSmartDrawable.setAlpha(255);
            else
                speakSmartDrawable.setAlpha(0);

            botAnimation.start();
            audioPlayer.showNotification();
        } else {
            // The disabled branch rewinds the animation to its first frame, hides both layers and
            // cancels the notification that showNotification posts.
            botAnimation.stop();
            botAnimation.selectDrawable(0);
            botDrawable.setAlpha(0);
            speakSmartDrawable.setAlpha(0);
            audioPlayer.cancelNotification(100);
        }
    }

    private void showLimitDialog() {
        // The dialog's simple class name is used as its fragment tag.
        limitDialog.show(getFragmentManager(), limitDialog.getClass().getSimpleName());
    }

    private void logEvent(String eventName) {
        // Every event shares the "AUDIFY_OPTIONS" category and the "TAP" action; only the event
        // name varies.
        ToolbarBackListener.trackEvent("AUDIFY_OPTIONS", "TAP", eventName);
    }

}
