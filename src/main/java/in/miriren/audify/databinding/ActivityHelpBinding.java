/*
 * Wraps the activity_help layout, whose root must be a RelativeLayout, and exposes its toolbar
 * through a nested AudifyToolbarBinding. The inflate overloads create the view tree and hand it to
 * bind. bind finds the toolbar child, binds it, and either returns the object or throws naming the
 * missing id.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import in.miriren.audify.R;

public final class ActivityHelpBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudifyToolbarBinding toolbarContainer;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull AudifyToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      AudifyToolbarBinding binding_toolbarContainer = AudifyToolbarBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind accepts
      // only a root of that type.
      return new ActivityHelpBinding((RelativeLayout) rootView, binding_toolbarContainer);
    }
    // The resource name, rather than the raw int, makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
