/*
 * Binds the help screen's toolbar into the activity's supportToolbar field and clears it on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. The lookup throws if the layout lacks the toolbar id, and unbind may run only
 * once.
 */
package in.miriren.audify.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.supportToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'supportToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper public void unbind() {
    HelpActivity target = this.target;
    // A second unbind fails fast here instead of quietly nulling fields on a target that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.supportToolbar = null;

    this.target = null;
  }
}
