/*
 * Binds a layout whose root view is itself the Toolbar, so rootView and toolbar hold the same
 * object. bind throws NullPointerException on null and ClassCastException if the view is not a
 * Toolbar.
 */
package in.miriren.audify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class AudifyToolbarBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private AudifyToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AudifyToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    return new AudifyToolbarBinding((Toolbar) rootView, toolbar);
  }
}
