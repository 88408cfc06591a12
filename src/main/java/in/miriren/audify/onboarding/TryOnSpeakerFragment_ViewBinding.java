/*
 * Binds TryOnSpeakerFragment's title, subtitle and image views, two buttons and an on-speaker
 * switch from a given root view. Button clicks go to enableAudifyButtonTap and
 * playNotificationButtonTap, and each checked-state change of the switch goes to
 * onSpeakerSwitchTap with the new state. The three interactive views are kept in private fields so
 * unbind can detach their listeners once it has nulled the fragment's six view fields.
 */
package in.miriren.audify.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class TryOnSpeakerFragment_ViewBinding implements Unbinder {
  private TryOnSpeakerFragment target;

  private View enableAudifyButtonView;

  private View playNotificationButtonView;

  private View onSpeakerSwitchView;

  @UiThread
  public TryOnSpeakerFragment_ViewBinding(final TryOnSpeakerFragment target, View source) {
    this.target = target;

    // Holds the current interactive view, which is saved to its own field before each reassignment
    // so unbind can reach all three.
    View view;
    target.tryOnSpeakerTitle = Utils.findRequiredViewAsType(source, R.id.intro_on_speaker_title, "field 'tryOnSpeakerTitle'", TextView.class);
    target.tryOnSpeakerSubtitle = Utils.findRequiredViewAsType(source, R.id.intro_on_speaker_subtitle, "field 'tryOnSpeakerSubtitle'", TextView.class);
    target.tryOnSpeakerImageView = Utils.findRequiredViewAsType(source, R.id.on_speaker_image, "field 'tryOnSpeakerImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enable_audify_button, "field 'enableAudifyButton' and method 'enableAudifyButtonTap'");
    target.enableAudifyButton = Utils.castView(view, R.id.enable_audify_button, "field 'enableAudifyButton'", Button.class);
    enableAudifyButtonView = view;
    // Debounced, so a click that arrives too soon after another is dropped rather than calling the
    // tap handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.enableAudifyButtonTap(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_notification_button, "field 'playNotificationButton' and method 'playNotificationButtonTap'");
    target.playNotificationButton = Utils.castView(view, R.id.play_notification_button, "field 'playNotificationButton'", Button.class);
    playNotificationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playNotificationButtonTap(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_speaker_switch, "field 'onSpeakerSwitch' and method 'onSpeakerSwitchTap'");
    target.onSpeakerSwitch = Utils.castView(view, R.id.on_speaker_switch, "field 'onSpeakerSwitch'", SwitchCompat.class);
    onSpeakerSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSpeakerSwitchTap(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TryOnSpeakerFragment target = this.target;
    // Throws on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tryOnSpeakerTitle = null;
    target.tryOnSpeakerSubtitle = null;
    target.tryOnSpeakerImageView = null;
    target.enableAudifyButton = null;
    target.playNotificationButton = null;
    target.onSpeakerSwitch = null;

    enableAudifyButtonView.setOnClickListener(null);
    enableAudifyButtonView = null;
    playNotificationButtonView.setOnClickListener(null);
    playNotificationButtonView = null;
    ((CompoundButton) onSpeakerSwitchView).setOnCheckedChangeListener(null);
    onSpeakerSwitchView = null;
  }
}
