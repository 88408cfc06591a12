/*
 * Wires HomeFragment to its inflated layout. bind looks up each view by id, casts it to the type
 * of the matching field and assigns it, then attaches listeners that pass switch changes and
 * clicks to the fragment's handler methods. ButterKnife.bind in HomeFragment.onCreateView leads
 * here. unbind clears the same fields so the fragment stops holding views from a layout that is
 * gone.
 */
package in.miriren.audification.home;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import in.miriren.audify.R;

public class HomeFragment$$ViewBinder implements ButterKnife.ViewBinder<HomeFragment> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field or method when the id
   * is absent from source, so every view listed here must exist in the layout. The target is final
   * so that the anonymous listeners can call back into it.
   */
  @Override public void bind(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    target.rootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'");
    target.collapsingToolbarLayout = finder.castView(finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'");
    // view is reused for ids that need both a field and a listener: the same looked-up view is
    // cast into the field and then given its listener.
    view = finder.findRequiredView(source, R.id.audification_switch, "field 'audifySwitch' and method 'audificationSwitch'");
    target.audifySwitch = finder.castView(view, R.id.audification_switch, "field 'audifySwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.audificationSwitch(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.speak_smart_switch, "field 'speakSmartSwitch' and method 'speakSmartSwitch'");
    target.speakSmartSwitch = finder.castView(view, R.id.speak_smart_switch, "field 'speakSmartSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.speakSmartSwitch(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.app_invite_container, "field 'appInviteContainer' and method 'tapOnAppInvite'");
    target.appInviteContainer = finder.castView(view, R.id.app_invite_container, "field 'appInviteContainer'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.tapOnAppInvite();
      }
    });
    // The separator field is typed as a plain View, so no cast is needed.
    target.appInviteSeparator = finder.findRequiredView(source, R.id.app_invite_separator, "field 'appInviteSeparator'");
    target.audifyBotStatus = finder.castView(finder.findRequiredView(source, R.id.audify_bot_status, "field 'audifyBotStatus'"), R.id.audify_bot_status, "field 'audifyBotStatus'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.home_fragment_toolbar, "field 'toolbar'"), R.id.home_fragment_toolbar, "field 'toolbar'");
    target.audifyTrialCountConatiner = finder.castView(finder.findRequiredView(source, R.id.audify_trial_count_container, "field 'audifyTrialCountConatiner'"), R.id.audify_trial_count_container, "field 'audifyTrialCountConatiner'");
    target.audifyTrialCount = finder.castView(finder.findRequiredView(source, R.id.audify_trial_count, "field 'audifyTrialCount'"), R.id.audify_trial_count, "field 'audifyTrialCount'");
    target.audifyTrialCountSuffix = finder.castView(finder.findRequiredView(source, R.id.audify_trial_count_suffix, "field 'audifyTrialCountSuffix'"), R.id.audify_trial_count_suffix, "field 'audifyTrialCountSuffix'");
    target.recentNotificationsContainer = finder.castView(finder.findRequiredView(source, R.id.recent_notifications, "field 'recentNotificationsContainer'"), R.id.recent_notifications, "field 'recentNotificationsContainer'");
    target.recentNotificationsRecycler = finder.castView(finder.findRequiredView(source, R.id.recent_notifications_recycler, "field 'recentNotificationsRecycler'"), R.id.recent_notifications_recycler, "field 'recentNotificationsRecycler'");
    // ic_audify and mute_speaker_container get only click listeners, with no field on the
    // fragment.
    view = finder.findRequiredView(source, R.id.ic_audify, "method 'tapOnAudifyIcon'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.tapOnAudifyIcon();
      }
    });
    view = finder.findRequiredView(source, R.id.mute_speaker_container, "method 'tapOnMuteSpeaker'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.tapOnMuteSpeaker();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views and keep referencing
   * the fragment for as long as those views live.
   */
  @Override public void unbind(HomeFragment target) {
    target.rootLayout = null;
    target.collapsingToolbarLayout = null;
    target.audifySwitch = null;
    target.speakSmartSwitch = null;
    target.appInviteContainer = null;
    target.appInviteSeparator = null;
    target.audifyBotStatus = null;
    target.toolbar = null;
    target.audifyTrialCountConatiner = null;
    target.audifyTrialCount = null;
    target.audifyTrialCountSuffix = null;
    target.recentNotificationsContainer = null;
    target.recentNotificationsRecycler = null;
  }
}
