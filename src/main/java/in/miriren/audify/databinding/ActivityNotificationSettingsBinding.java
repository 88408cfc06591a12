/*
 * Wraps the activity_notification_settings layout, whose root must be a LinearLayout, and exposes
 * its toolbar as a nested AudifyToolbarBinding. Both inflate overloads inflate the layout and pass
 * the root to bind. bind may also be called directly on an existing tree, and it throws if the
 * toolbar child is absent.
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

public final class ActivityNotificationSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudifyToolbarBinding toolbarContainer;

  private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AudifyToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps parent's layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The found child is passed on as is, so the included layout's root must itself be a Toolbar
      // or this call throws ClassCastException.
      AudifyToolbarBinding binding_toolbarContainer = AudifyToolbarBinding.bind(toolbarContainer);

      return new ActivityNotificationSettingsBinding((LinearLayout) rootView,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
