/*
 * Connects the home fragment's layout to its fields and handlers. The constructor looks up each
 * required view under the given root, stores it in a fragment field and wires click or
 * checked-change listeners that forward to fragment methods. Views that carry a listener are also
 * kept in this binder's own fields so unbind can detach those listeners later. The constructor
 * must run after the layout is inflated, and unbind reverses everything once; a second call
 * throws. A required view missing from the layout makes the constructor throw instead of leaving a
 * null field.
 */
package in.miriren.audify.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.plus.PlusOneButton;

import in.miriren.audify.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Each View field below keeps a view that has a listener attached, and unbind uses it only to
     * remove that listener; views without listeners are not kept here.
     */
    private View rateAudifyContainerView;

    private View buyPremiumContainerView;

    private View audifyHeadsetContainerView;

    private View audifyHeadsetSwitchView;

    private View speakerContainerView;

    private View onSpeakerSwitchView;

    private View trialCounterView;

    private View notificationCloseView;

    private View rateCloseView;

    private View audifyIconView;

    private View manageAppsContainerView;

    /**
     * There is no one-argument constructor, so the caller must pass the inflated root view as
     * source.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each listener-bearing view is fetched into it, cast into the
        // fragment field, then stored in the matching binder field.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_fragment_toolbar, "field 'toolbar'", Toolbar.class);
        target.audifyBot = Utils.findRequiredViewAsType(source, R.id.audify_bot_status, "field 'audifyBot'", AudifyBotView.class);
        target.notificationsAudifyContainer = Utils.findRequiredViewAsType(source, R.id.notification_audify_container, "field 'notificationsAudifyContainer'", ViewGroup.class);
        // The description string only feeds the exception message thrown when the id is absent;
        // castView likewise throws if the view is not a ViewGroup.
        view = Utils.findRequiredView(source, R.id.rate_audify_container, "field 'rateAudifyContainer' and method 'rateAudify'");
        target.rateAudifyContainer = Utils.castView(view, R.id.rate_audify_container, "field 'rateAudifyContainer'", ViewGroup.class);
        rateAudifyContainerView = view;
        // Debouncing listeners ignore a click that follows another too quickly, so a double tap
        // reaches rateAudify once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.rateAudify(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_premium_container, "field 'buyPremiumContainer' and method 'buyPremium'");
        target.buyPremiumContainer = Utils.castView(view, R.id.buy_premium_container, "field 'buyPremiumContainer'", ViewGroup.class);
        buyPremiumContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buyPremium(clicked);
            }
        });
        target.buyPremiumSeparator = Utils.findRequiredView(source, R.id.buy_premium_separator, "field 'buyPremiumSeparator'");
        // Tapping the whole row calls a no-argument handler, separate from the switch's own
        // checked listener below, so a row tap and a switch toggle reach different methods.
        view = Utils.findRequiredView(source, R.id.audify_headset_container, "field 'audifyHeadsetContainer' and method 'audificationSwitchContainer'");
        target.audifyHeadsetContainer = Utils.castView(view, R.id.audify_headset_container, "field 'audifyHeadsetContainer'", ViewGroup.class);
        audifyHeadsetContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.audificationSwitchContainer();
            }
        });
        // This is a checked-change listener, not a click listener: it also fires when code calls
        // setChecked with a new state, so the fragment's audifyHeadsetSwitch also sees changes
        // made by code.
        view = Utils.findRequiredView(source, R.id.audify_headset_switch, "field 'audifyHeadsetSwitch' and method 'audifyHeadsetSwitch'");
        target.audifyHeadsetSwitch = Utils.castView(view, R.id.audify_headset_switch, "field 'audifyHeadsetSwitch'", SwitchCompat.class);
        audifyHeadsetSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.audifyHeadsetSwitch(isChecked);
                    }
                });
        target.enableAudifyHeadsetHint = Utils.findRequiredViewAsType(source, R.id.enable_audify_hint, "field 'enableAudifyHeadsetHint'", TextView.class);
        // Same row-plus-switch pairing as the headset controls: the container and the switch each
        // get their own listener.
        view = Utils.findRequiredView(source, R.id.enable_on_speaker_container, "field 'audifySpeakerContainer' and method 'enableOnSpeakerSwitchContainer'");
        target.audifySpeakerContainer = Utils.castView(view, R.id.enable_on_speaker_container, "field 'audifySpeakerContainer'", ViewGroup.class);
        speakerContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.enableOnSpeakerSwitchContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.enable_on_speaker_switch, "field 'onSpeakerSwitch' and method 'enableOnSpeakerSwitch'");
        target.onSpeakerSwitch = Utils.castView(view, R.id.enable_on_speaker_switch, "field 'onSpeakerSwitch'", SwitchCompat.class);
        onSpeakerSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked
                    ) {
                        target.enableOnSpeakerSwitch(isChecked);
                    }
                });
        target.onSpeakerHint = Utils.findRequiredViewAsType(source, R.id.enable_on_speaker_hint, "field 'onSpeakerHint'", TextView.class);
        target.recentNotificationsContainer = Utils.findRequiredViewAsType(source, R.id.recent_notifications, "field 'recentNotificationsContainer'", RelativeLayout.class);
        target.recentNotificationsRecycler = Utils.findRequiredViewAsType(source, R.id.recent_notifications_recycler, "field 'recentNotificationsRecycler'", RecyclerView.class);
        // The trial counter text is both a field and a click target, so it is cast to TextView and
        // also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.audify_trial_counter, "field 'audifyTrialCounter' and method 'audifyTrialCountMessage'");
        target.audifyTrialCounter = Utils.castView(view, R.id.audify_trial_counter, "field 'audifyTrialCounter'", TextView.class);
        trialCounterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.audifyTrialCountMessage(clicked);
            }
        });
        target.plusOneButton = Utils.findRequiredViewAsType(source, R.id.plus_one_button, "field 'plusOneButton'", PlusOneButton.class);
        // This view and the next three are bound only to handlers; the fragment gets no field for
        // them, so the binder's own field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.notification_close, "method 'closeChromeCastIntro'");
        notificationCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.closeChromeCastIntro();
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_close, "method 'closeRateView'");
        rateCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.closeRateView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_audify, "method 'tapOnAudifyIcon'");
        audifyIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tapOnAudifyIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.manage_apps_container, "method 'tapOnMuteSpeaker'");
        manageAppsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clicked) {
                target.tapOnMuteSpeaker();
            }
        });
    }

    /**
     * Call once when the views are discarded; afterwards the fragment's view fields are null and
     * none of the wired views call back into it.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A null target means unbind already ran, since the line below clears it first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared before the rest of the teardown, so even if a later step throws, a retry
        // reports already cleared instead of repeating partial work.
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view tree; fragment code
        // that reads them after unbind will see null.
        target.toolbar = null;
        target.audifyBot = null;
        target.notificationsAudifyContainer = null;
        target.rateAudifyContainer = null;
        target.buyPremiumContainer = null;
        target.buyPremiumSeparator = null;
        target.audifyHeadsetContainer = null;
        target.audifyHeadsetSwitch = null;
        target.enableAudifyHeadsetHint = null;
        target.audifySpeakerContainer = null;
        target.onSpeakerSwitch = null;
        target.onSpeakerHint = null;
        target.recentNotificationsContainer = null;
        target.recentNotificationsRecycler = null;
        target.audifyTrialCounter = null;
        target.plusOneButton = null;

        // The anonymous listeners capture target, so a view left with its listener would still
        // call into the fragment; each one is removed before the reference is dropped.
        rateAudifyContainerView.setOnClickListener(null);
        rateAudifyContainerView = null;
        buyPremiumContainerView.setOnClickListener(null);
        buyPremiumContainerView = null;
        audifyHeadsetContainerView.setOnClickListener(null);
        audifyHeadsetContainerView = null;
        ((CompoundButton) audifyHeadsetSwitchView).setOnCheckedChangeListener(null);
        audifyHeadsetSwitchView = null;
        speakerContainerView.setOnClickListener(null);
        speakerContainerView = null;
        ((CompoundButton) onSpeakerSwitchView).setOnCheckedChangeListener(null);
        onSpeakerSwitchView = null;
        trialCounterView.setOnClickListener(null);
        trialCounterView = null;
        notificationCloseView.setOnClickListener(null);
        notificationCloseView = null;
        rateCloseView.setOnClickListener(null);
        rateCloseView = null;
        audifyIconView.setOnClickListener(null);
        audifyIconView = null;
        manageAppsContainerView.setOnClickListener(null);
        manageAppsContainerView = null;
    }
}
