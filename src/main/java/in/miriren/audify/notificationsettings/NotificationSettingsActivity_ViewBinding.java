/*
 * Binds NotificationSettingsActivity's toolbar view to its settingsToolbar field, and clears the
 * field again on unbind, following Butter Knife's Unbinder contract.
 */
package in.miriren.audify.notificationsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the toolbar lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target, View source) {
    this.target = target;

    target.settingsToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'settingsToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.settingsToolbar = null;
  }
}
