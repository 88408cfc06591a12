/*
 * Maps the views of the fragment_home layout onto typed final fields, so the home screen code can
 * reach each switch, label, card and list without doing its own lookups. A caller either calls
 * inflate, which builds the layout and passes its root to bind, or calls bind on a root it already
 * has. Both paths end in a single pass over the view IDs in bind. That pass fills every required
 * field or throws, so a returned object never has a null required field. The fields appbar,
 * collapsingToolbar and scroll stay null whenever the bound hierarchy lacks them, and the object
 * holds no other state and never changes after construction.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import in.miriren.audify.R;
import in.miriren.audify.home.AudifyBotView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so one
 * instance stays tied to one view hierarchy for its whole life.
 */
@SuppressWarnings("all")
public final class FragmentHomeBinding {
    /**
     * The view handed to bind and returned by getRoot. When the binding is built through inflate,
     * this is the top view of fragment_home, not the parent passed to inflate.
     */
    @NonNull
    private final View rootView;

    @Nullable
    public final AppBarLayout appbar;

    @NonNull
    public final AudifyBotView audifyBotStatus;

    @NonNull
    public final RelativeLayout audifyHeadsetContainer;

    @NonNull
    public final SwitchMaterial audifyHeadsetSwitch;

    @NonNull
    public final LinearLayout audifySwitchBox;

    @NonNull
    public final TextView audifyTrialCounter;

    @NonNull
    public final RelativeLayout buyPremiumContainer;

    @NonNull
    public final TextView buyPremiumTitle;

    /**
     * Also left unchecked by bind. It can be null independently of appbar, because each is looked
     * up on its own.
     */
    @Nullable
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final MaterialCardView disableBatteryOptimisationAudifyContainer;

    @NonNull
    public final TextView enableAudifyHint;

    @NonNull
    public final TextView enableAudifyLabel;

    @NonNull
    public final RelativeLayout enableOnSpeakerContainer;

    @NonNull
    public final TextView enableOnSpeakerHint;

    @NonNull
    public final TextView enableOnSpeakerLabel;

    @NonNull
    public final SwitchMaterial enableOnSpeakerSwitch;

    @NonNull
    public final LinearLayout enableOnSpeakerSwitchBox;

    @NonNull
    public final MaterialButton fixBatteryOptimisationButton;

    @NonNull
    public final Toolbar homeFragmentToolbar;

    @NonNull
    public final ImageView icAudify;

    @NonNull
    public final RelativeLayout manageAppsContainer;

    @NonNull
    public final MaterialButton moreInfoBatteryOptimisationButton;

    @NonNull
    public final TextView muteSpeakerLabel;

    @NonNull
    public final MaterialCardView notificationAudifyContainer;

    @NonNull
    public final MaterialButton notificationClose;

    @NonNull
    public final TextView notificationMsg;

    @NonNull
    public final TextView notificationSubMsg;

    @NonNull
    public final MaterialButton rateApp;

    @NonNull
    public final MaterialCardView rateAudifyContainer;

    @NonNull
    public final MaterialButton rateClose;

    @NonNull
    public final TextView rateMsg;

    @NonNull
    public final TextView rateSubMsg;

    @NonNull
    public final RelativeLayout recentNotifications;

    @NonNull
    public final RecyclerView recentNotificationsRecycler;

    @NonNull
    public final TextView recentNotificationsTitle;

    /**
     * The third optional view, so callers must null-check it before scrolling it or reading its
     * position.
     */
    @Nullable
    public final NestedScrollView scroll;

    /**
     * Stores each reference as given, without checks; the required-view guarantee comes only from
     * bind, its sole caller. The parameter order must match the argument list in bind one to one,
     * because many neighbours share a type (several TextViews in a row) and a swap would still
     * compile.
     */
    private FragmentHomeBinding(@NonNull View rootView, @Nullable AppBarLayout appbar,
                                @NonNull AudifyBotView audifyBotStatus,
                                @NonNull RelativeLayout audifyHeadsetContainer,
                                @NonNull SwitchMaterial audifyHeadsetSwitch,
                                @NonNull LinearLayout audifySwitchBox,
                                @NonNull TextView audifyTrialCounter,
                                @NonNull RelativeLayout buyPremiumContainer,
                                @NonNull TextView buyPremiumTitle,
                                @Nullable CollapsingToolbarLayout collapsingToolbar,
                                @NonNull MaterialCardView disableBatteryOptimisationAudifyContainer,
                                @NonNull TextView enableAudifyHint, @NonNull TextView enableAudifyLabel,
                                @NonNull RelativeLayout enableOnSpeakerContainer,
                                @NonNull TextView enableOnSpeakerHint,
                                @NonNull TextView enableOnSpeakerLabel,
                                @NonNull SwitchMaterial enableOnSpeakerSwitch,
                                @NonNull LinearLayout enableOnSpeakerSwitchBox,
                                @NonNull MaterialButton fixBatteryOptimisationButton,
                                @NonNull Toolbar homeFragmentToolbar, @NonNull ImageView icAudify,
                                @NonNull RelativeLayout manageAppsContainer,
                                @NonNull MaterialButton moreInfoBatteryOptimisationButton,
                                @NonNull TextView muteSpeakerLabel,
                                @NonNull MaterialCardView notificationAudifyContainer,
                                @NonNull MaterialButton notificationClose,
                                @NonNull TextView notificationMsg, @NonNull TextView notificationSubMsg,
                                @NonNull MaterialButton rateApp,
                                @NonNull MaterialCardView rateAudifyContainer,
                                @NonNull MaterialButton rateClose, @NonNull TextView rateMsg,
                                @NonNull TextView rateSubMsg,
                                @NonNull RelativeLayout recentNotifications,
                                @NonNull RecyclerView recentNotificationsRecycler,
                                @NonNull TextView recentNotificationsTitle,
                                @Nullable NestedScrollView scroll) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.audifyBotStatus = audifyBotStatus;
        this.audifyHeadsetContainer = audifyHeadsetContainer;
        this.audifyHeadsetSwitch = audifyHeadsetSwitch;
        this.audifySwitchBox = audifySwitchBox;
        this.audifyTrialCounter = audifyTrialCounter;
        this.buyPremiumContainer = buyPremiumContainer;
        this.buyPremiumTitle = buyPremiumTitle;
        this.collapsingToolbar = collapsingToolbar;
        this.disableBatteryOptimisationAudifyContainer =
                disableBatteryOptimisationAudifyContainer;
        this.enableAudifyHint = enableAudifyHint;
        this.enableAudifyLabel = enableAudifyLabel;
        this.enableOnSpeakerContainer = enableOnSpeakerContainer;
        this.enableOnSpeakerHint = enableOnSpeakerHint;
        this.enableOnSpeakerLabel = enableOnSpeakerLabel;
        this.enableOnSpeakerSwitch = enableOnSpeakerSwitch;
        this.enableOnSpeakerSwitchBox = enableOnSpeakerSwitchBox;
        this.fixBatteryOptimisationButton = fixBatteryOptimisationButton;
        this.homeFragmentToolbar = homeFragmentToolbar;
        this.icAudify = icAudify;
        this.manageAppsContainer = manageAppsContainer;
        this.moreInfoBatteryOptimisationButton = moreInfoBatteryOptimisationButton;
        this.muteSpeakerLabel = muteSpeakerLabel;
        this.notificationAudifyContainer = notificationAudifyContainer;
        this.notificationClose = notificationClose;
        this.notificationMsg = notificationMsg;
        this.notificationSubMsg = notificationSubMsg;
        this.rateApp = rateApp;
        this.rateAudifyContainer = rateAudifyContainer;
        this.rateClose = rateClose;
        this.rateMsg = rateMsg;
        this.rateSubMsg = rateSubMsg;
        this.recentNotifications = recentNotifications;
        this.recentNotificationsRecycler = recentNotificationsRecycler;
        this.recentNotificationsTitle = recentNotificationsTitle;
        this.scroll = scroll;
    }

    /**
     * Returns the same root for the life of the binding. On the inflate path this is the freshly
     * inflated layout even when attachToParent is true, because the parent is never stored.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null whenever attachToParent is true, or parent.addView throws a
     * NullPointerException. With attachToParent false, parent may be null and only affects the
     * layout parameters the root receives.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own top view
        // rather than the parent, while a non-null parent still supplies layout parameters.
        // Attaching is then done by hand, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing required view throws only after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view that holds the fragment_home IDs, such as one a fragment inflated itself.
     * Each lookup goes through ViewBindings.findChildViewById in the fixed order below, so when
     * several required views are missing, only the first in this order is reported.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed, for the error message after the block.
        int id;
        // Each required lookup ends the block early with break when the result is null, so
        // reaching the return means every required view was found. For example, if rate_msg and
        // rate_sub_msg are both absent, the break happens at rate_msg with id set to
        // R.id.rate_msg, and rate_sub_msg is never looked up.
        missingId: {
            // Optional view: not present in every layout variant
            id = R.id.appbar;
            // No null check follows, so an absent appbar leaves this local null, and it passes
            // straight into the nullable field.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);

            id = R.id.audify_bot_status;
            // The lookup is generic, so its result is cast to the declared local type on
            // assignment. A view with this ID but of another class fails here with a
            // ClassCastException instead of taking the missing-ID path.
            AudifyBotView audifyBotStatus = ViewBindings.findChildViewById(rootView, id);
            if (audifyBotStatus == null) {
                break missingId;
            }

            id = R.id.audify_headset_container;
            RelativeLayout audifyHeadsetContainer = ViewBindings.findChildViewById(rootView, id);
            if (audifyHeadsetContainer == null) {
                break missingId;
            }

            id = R.id.audify_headset_switch;
            SwitchMaterial audifyHeadsetSwitch = ViewBindings.findChildViewById(rootView, id);
            if (audifyHeadsetSwitch == null) {
                break missingId;
            }

            id = R.id.audify_switch_box;
            LinearLayout audifySwitchBox = ViewBindings.findChildViewById(rootView, id);
            if (audifySwitchBox == null) {
                break missingId;
            }

            id = R.id.audify_trial_counter;
            TextView audifyTrialCounter = ViewBindings.findChildViewById(rootView, id);
            if (audifyTrialCounter == null) {
                break missingId;
            }

            id = R.id.buy_premium_container;
            RelativeLayout buyPremiumContainer = ViewBindings.findChildViewById(rootView, id);
            if (buyPremiumContainer == null) {
                break missingId;
            }

            id = R.id.buy_premium_title;
            TextView buyPremiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (buyPremiumTitle == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            id = R.id.collapsing_toolbar;
            // Looked up between required views, so its absence does not stop the scan; the checks
            // resume with the battery-optimisation card.
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

            id = R.id.disable_battery_optimisation_audify_container;
            MaterialCardView disableBatteryOptimisationAudifyContainer = ViewBindings.findChildViewById(rootView, id);
            if (disableBatteryOptimisationAudifyContainer == null) {
                break missingId;
            }

            id = R.id.enable_audify_hint;
            TextView enableAudifyHint = ViewBindings.findChildViewById(rootView, id);
            if (enableAudifyHint == null) {
                break missingId;
            }

            id = R.id.enable_audify_label;
            TextView enableAudifyLabel = ViewBindings.findChildViewById(rootView, id);
            if (enableAudifyLabel == null) {
                break missingId;
            }

            id = R.id.enable_on_speaker_container;
            RelativeLayout enableOnSpeakerContainer = ViewBindings.findChildViewById(rootView, id);
            if (enableOnSpeakerContainer == null) {
                break missingId;
            }

            id = R.id.enable_on_speaker_hint;
            TextView enableOnSpeakerHint = ViewBindings.findChildViewById(rootView, id);
            if (enableOnSpeakerHint == null) {
                break missingId;
            }

            id = R.id.enable_on_speaker_label;
            TextView enableOnSpeakerLabel = ViewBindings.findChildViewById(rootView, id);
            if (enableOnSpeakerLabel == null) {
                break missingId;
            }

            id = R.id.enable_on_speaker_switch;
            SwitchMaterial enableOnSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableOnSpeakerSwitch == null) {
                break missingId;
            }

            id = R.id.enable_on_speaker_switch_box;
            LinearLayout enableOnSpeakerSwitchBox = ViewBindings.findChildViewById(rootView, id);
            if (enableOnSpeakerSwitchBox == null) {
                break missingId;
            }

            id = R.id.fix_battery_optimisation_button;
            MaterialButton fixBatteryOptimisationButton = ViewBindings.findChildViewById(rootView, id);
            if (fixBatteryOptimisationButton == null) {
                break missingId;
            }

            // The declared type is the AppCompat Toolbar from the imports, not
            // android.widget.Toolbar. The view under this ID must therefore be that class or a
            // subclass for the assignment to succeed.
            id = R.id.home_fragment_toolbar;
            Toolbar homeFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentToolbar == null) {
                break missingId;
            }

            id = R.id.ic_audify;
            ImageView icAudify = ViewBindings.findChildViewById(rootView, id);
            if (icAudify == null) {
                break missingId;
            }

            id = R.id.manage_apps_container;
            RelativeLayout manageAppsContainer = ViewBindings.findChildViewById(rootView, id);
            if (manageAppsContainer == null) {
                break missingId;
            }

            id = R.id.more_info_battery_optimisation_button;
            MaterialButton moreInfoBatteryOptimisationButton = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoBatteryOptimisationButton == null) {
                break missingId;
            }

            id = R.id.mute_speaker_label;
            TextView muteSpeakerLabel = ViewBindings.findChildViewById(rootView, id);
            if (muteSpeakerLabel == null) {
                break missingId;
            }

            id = R.id.notification_audify_container;
            MaterialCardView notificationAudifyContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationAudifyContainer == null) {
                break missingId;
            }

            id = R.id.notification_close;
            MaterialButton notificationClose = ViewBindings.findChildViewById(rootView, id);
            if (notificationClose == null) {
                break missingId;
            }

            id = R.id.notification_msg;
            TextView notificationMsg = ViewBindings.findChildViewById(rootView, id);
            if (notificationMsg == null) {
                break missingId;
            }

            id = R.id.notification_sub_msg;
            TextView notificationSubMsg = ViewBindings.findChildViewById(rootView, id);
            if (notificationSubMsg == null) {
                break missingId;
            }

            id = R.id.rate_app;
            MaterialButton rateApp = ViewBindings.findChildViewById(rootView, id);
            if (rateApp == null) {
                break missingId;
            }

            id = R.id.rate_audify_container;
            MaterialCardView rateAudifyContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateAudifyContainer == null) {
                break missingId;
            }

            id = R.id.rate_close;
            MaterialButton rateClose = ViewBindings.findChildViewById(rootView, id);
            if (rateClose == null) {
                break missingId;
            }

            id = R.id.rate_msg;
            TextView rateMsg = ViewBindings.findChildViewById(rootView, id);
            if (rateMsg == null) {
                break missingId;
            }

            id = R.id.rate_sub_msg;
            TextView rateSubMsg = ViewBindings.findChildViewById(rootView, id);
            if (rateSubMsg == null) {
                break missingId;
            }

            id = R.id.recent_notifications;
            RelativeLayout recentNotifications = ViewBindings.findChildViewById(rootView, id);
            if (recentNotifications == null) {
                break missingId;
            }

            id = R.id.recent_notifications_recycler;
            RecyclerView recentNotificationsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recentNotificationsRecycler == null) {
                break missingId;
            }

            id = R.id.recent_notifications_title;
            TextView recentNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (recentNotificationsTitle == null) {
                break missingId;
            }

            // Optional view: not present in every layout variant
            id = R.id.scroll;
            // The last lookup. Because it is optional, reaching this point already means every
            // required view was found.
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);

            // Arguments are positional and must follow the constructor's parameter order. Only
            // appbar, collapsingToolbar and scroll may be null here.
            return new FragmentHomeBinding(rootView, appbar, audifyBotStatus,
                    audifyHeadsetContainer, audifyHeadsetSwitch, audifySwitchBox, audifyTrialCounter,
                    buyPremiumContainer, buyPremiumTitle, collapsingToolbar,
                    disableBatteryOptimisationAudifyContainer, enableAudifyHint, enableAudifyLabel,
                    enableOnSpeakerContainer, enableOnSpeakerHint, enableOnSpeakerLabel,
                    enableOnSpeakerSwitch, enableOnSpeakerSwitchBox, fixBatteryOptimisationButton,
                    homeFragmentToolbar, icAudify, manageAppsContainer,
                    moreInfoBatteryOptimisationButton, muteSpeakerLabel,
                    notificationAudifyContainer, notificationClose, notificationMsg,
                    notificationSubMsg, rateApp, rateAudifyContainer, rateClose, rateMsg,
                    rateSubMsg, recentNotifications, recentNotificationsRecycler,
                    recentNotificationsTitle, scroll);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable name
        // of the form package:id/entry, for example ending in id/rate_msg, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so callers never see a binding with a
        // null required field. Nothing here catches the exception, so it reaches whoever called
        // bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
