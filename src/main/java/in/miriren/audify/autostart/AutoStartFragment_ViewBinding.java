/*
 * Connects AutoStartFragment to its inflated layout. The constructor looks up the toolbar and the
 * four timer rows, assigns them to the fragment's fields and routes each row's click to its
 * handler. Each clickable view is also kept here, so unbind can detach its listener and drop every
 * reference. After unbind the fragment's view fields are null.
 */
package in.miriren.audify.autostart;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class AutoStartFragment_ViewBinding implements Unbinder {
  private AutoStartFragment target;

  /**
   * Kept so unbind can remove this row's click listener; the three view fields below serve the
   * other rows the same way.
   */
  private View view7f090184;

  private View view7f090185;

  private View view7f0902f4;

  private View view7f0902f5;

  public AutoStartFragment_ViewBinding(final AutoStartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // when the view is not the expected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.headset_sleep_timer, "field 'headsetSleepTimer' and method 'onHeadsetSleepTime'");
    target.headsetSleepTimer = Utils.castView(view, R.id.headset_sleep_timer, "field 'headsetSleepTimer'", AutoStartTimerItem.class);
    view7f090184 = view;
    // DebouncingOnClickListener ignores further clicks while one is being handled, so a quick
    // double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeadsetSleepTime(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.headset_wakeup_timer, "field 'headsetWakeupTimer' and method 'onHeadsetWakeupTime'");
    target.headsetWakeupTimer = Utils.castView(view, R.id.headset_wakeup_timer, "field 'headsetWakeupTimer'", AutoStartTimerItem.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHeadsetWakeupTime(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaker_sleep_timer, "field 'speakerSleepTimer' and method 'onSpeakerSleepTime'");
    target.speakerSleepTimer = Utils.castView(view, R.id.speaker_sleep_timer, "field 'speakerSleepTimer'", AutoStartTimerItem.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSpeakerSleepTime(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.speaker_wakeup_timer, "field 'speakerWakeupTimer' and method 'onSpeakerWakeupTime'");
    target.speakerWakeupTimer = Utils.castView(view, R.id.speaker_wakeup_timer, "field 'speakerWakeupTimer'", AutoStartTimerItem.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSpeakerWakeupTime(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AutoStartFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.headsetSleepTimer = null;
    target.headsetWakeupTimer = null;
    target.speakerSleepTimer = null;
    target.speakerWakeupTimer = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
  }
}
