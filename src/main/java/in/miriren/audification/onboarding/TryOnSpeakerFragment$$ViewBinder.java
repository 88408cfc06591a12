/*
 * Connects a TryOnSpeakerFragment to its layout. bind fetches six required views by id into its
 * fields. It sends taps on the enable and play buttons to their tap methods and sends the switch's
 * checked changes to onSpeakerSwitchTap. unbind nulls the six fields. Each lookup throws, naming
 * the quoted field, if the id is missing from the layout.
 */
package in.miriren.audification.onboarding;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import in.miriren.audify.R;

public class TryOnSpeakerFragment$$ViewBinder<T extends in.miriren.audification.onboarding.TryOnSpeakerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intro_on_speaker_title, "field 'tryOnSpeakerTitle'");
    target.tryOnSpeakerTitle = finder.castView(view, R.id.intro_on_speaker_title, "field 'tryOnSpeakerTitle'");
    view = finder.findRequiredView(source, R.id.intro_on_speaker_subtitle, "field 'tryOnSpeakerSubtitle'");
    target.tryOnSpeakerSubtitle = finder.castView(view, R.id.intro_on_speaker_subtitle, "field 'tryOnSpeakerSubtitle'");
    view = finder.findRequiredView(source, R.id.on_speaker_image, "field 'tryOnSpeakerImageView'");
    target.tryOnSpeakerImageView = finder.castView(view, R.id.on_speaker_image, "field 'tryOnSpeakerImageView'");
    view = finder.findRequiredView(source, R.id.enable_audify_button, "field 'enableAudifyButton' and method 'enableAudifyButtonTap'");
    target.enableAudifyButton = finder.castView(view, R.id.enable_audify_button, "field 'enableAudifyButton'");
    // The debouncing listener drops a click that follows another too quickly, then calls the tap
    // method with the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.enableAudifyButtonTap(v);
      }
    });
    view = finder.findRequiredView(source, R.id.play_notification_button, "field 'playNotificationButton' and method 'playNotificationButtonTap'");
    target.playNotificationButton = finder.castView(view, R.id.play_notification_button, "field 'playNotificationButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.playNotificationButtonTap(v);
      }
    });
    // The switch is cast to CompoundButton so it can take a checked-change listener instead of a
    // click listener. onSpeakerSwitchTap therefore receives the new state. The listener also fires
    // when code calls setChecked, not only on taps.
    view = finder.findRequiredView(source, R.id.on_speaker_switch, "field 'onSpeakerSwitch' and method 'onSpeakerSwitchTap'");
    target.onSpeakerSwitch = finder.castView(view, R.id.on_speaker_switch, "field 'onSpeakerSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSpeakerSwitchTap(isChecked);
      }
    });
  }

  /**
   * Clears all six fields, matching the lookups in bind.
   */
  @Override public void unbind(T target) {
    target.tryOnSpeakerTitle = null;
    target.tryOnSpeakerSubtitle = null;
    target.tryOnSpeakerImageView = null;
    target.enableAudifyButton = null;
    target.playNotificationButton = null;
    target.onSpeakerSwitch = null;
  }
}
