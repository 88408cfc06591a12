/*
 * Binds EnableNotificationAccessFragment's status image and switch from a given root view, and
 * forwards each checked-state change of the switch to the fragment's enableNotificationSwitch
 * method. The constructor finds and casts the views and keeps the switch view so unbind can detach
 * its listener. Unbind then nulls the fragment's fields and that listener, and may run only once.
 */
package in.miriren.audify.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class EnableNotificationAccessFragment_ViewBinding implements Unbinder {
  private EnableNotificationAccessFragment target;

  private View enableNotificationSwitchView;

  @UiThread
  public EnableNotificationAccessFragment_ViewBinding(final EnableNotificationAccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.audifyBotStatus = Utils.findRequiredViewAsType(source, R.id.audify_bot_status, "field 'audifyBotStatus'", ImageView.class);
    // One lookup serves both the field and the listener, and the description string names both in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.enable_notification_switch, "field 'audifySwitch' and method 'enableNotificationSwitch'");
    target.audifySwitch = Utils.castView(view, R.id.enable_notification_switch, "field 'audifySwitch'", SwitchCompat.class);
    enableNotificationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.enableNotificationSwitch(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnableNotificationAccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audifyBotStatus = null;
    target.audifySwitch = null;

    ((CompoundButton) enableNotificationSwitchView).setOnCheckedChangeListener(null);
    enableNotificationSwitchView = null;
  }
}
