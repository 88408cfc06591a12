/*
 * Binds the homeRootView view from source to HomeActivity's rootLayout as a ViewGroup when
 * constructed. A missing or mistyped view makes construction throw, and unbind does nothing.
 */
package in.miriren.audify.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.homeRootView, "field 'rootLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
