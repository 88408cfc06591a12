/*
 * Binds BuyPremiumActivity's content_frame container to its rootLayout field as a ViewGroup, and
 * clears it on unbind.
 */
package in.miriren.audify.purchase;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class BuyPremiumActivity_ViewBinding implements Unbinder {
  private BuyPremiumActivity target;

  @UiThread
  public BuyPremiumActivity_ViewBinding(BuyPremiumActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPremiumActivity_ViewBinding(BuyPremiumActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'rootLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyPremiumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.rootLayout = null;
  }
}
