/*
 * Wraps the activity_audify_locate_settings layout, whose root must be a LinearLayout, and exposes
 * its toolbar through a nested AudifyToolbarBinding. Callers either inflate the layout, which then
 * binds it, or bind a view tree they already hold. Both routes end in bind, which checks that the
 * required child is present before building the object.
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

public final class ActivityAudifyLocateSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudifyToolbarBinding toolbarContainer;

  private ActivityAudifyLocateSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AudifyToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudifyLocateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudifyLocateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params but returns the new root
    // rather than parent, so bind receives the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_audify_locate_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudifyLocateSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      AudifyToolbarBinding binding_toolbarContainer = AudifyToolbarBinding.bind(toolbarContainer);

      return new ActivityAudifyLocateSettingsBinding((LinearLayout) rootView,
          binding_toolbarContainer);
    }
    // getResourceName turns the id into its full package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
