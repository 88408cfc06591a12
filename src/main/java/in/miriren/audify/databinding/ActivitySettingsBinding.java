/*
 * Wraps the activity_settings layout, a LinearLayout root holding one toolbar, and exposes that
 * toolbar as a nested AudifyToolbarBinding. The inflate overloads build the tree and call bind.
 * bind either returns a complete binding or throws naming the missing view.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import in.miriren.audify.R;

public final class ActivitySettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudifyToolbarBinding toolbarContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AudifyToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root itself instead of parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_container;
      // The lookup searches the views below rootView, and a null result jumps to the error path
      // after the labelled block.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      AudifyToolbarBinding binding_toolbarContainer = AudifyToolbarBinding.bind(toolbarContainer);

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
