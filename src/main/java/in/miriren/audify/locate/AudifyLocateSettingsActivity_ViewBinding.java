/*
 * Binds the locate settings screen's toolbar into the activity's toolbar field and clears it on
 * unbind. The lookup throws if the layout lacks that id.
 */
package in.miriren.audify.locate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class AudifyLocateSettingsActivity_ViewBinding implements Unbinder {
  private AudifyLocateSettingsActivity target;

  @UiThread
  public AudifyLocateSettingsActivity_ViewBinding(AudifyLocateSettingsActivity target) {
    // With no root given, the lookup searches the whole window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudifyLocateSettingsActivity_ViewBinding(AudifyLocateSettingsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper public void unbind() {
    AudifyLocateSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    // Clearing target last means a second unbind throws at the null check above.
    this.target = null;
  }
}
