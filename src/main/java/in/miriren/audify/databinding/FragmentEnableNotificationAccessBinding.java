/*
 * Wraps the fragment_enable_notification_access layout, exposing a status image, a switch and
 * three text views. inflate creates the tree from the layout and passes its root to bind. bind
 * resolves the five children in field order. It returns a binding holding all of them, or it
 * throws with the resource name of the first one not found. The root is kept as a plain View with
 * no cast.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import in.miriren.audify.R;

public final class FragmentEnableNotificationAccessBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView audifyBotStatus;

  @NonNull
  public final SwitchCompat enableNotificationSwitch;

  @NonNull
  public final TextView enableNotificationTitle;

  @NonNull
  public final TextView introPageOneSubtitle;

  @NonNull
  public final TextView introPageOneTitle;

  private FragmentEnableNotificationAccessBinding(@NonNull View rootView,
      @NonNull ImageView audifyBotStatus, @NonNull SwitchCompat enableNotificationSwitch,
      @NonNull TextView enableNotificationTitle, @NonNull TextView introPageOneSubtitle,
      @NonNull TextView introPageOneTitle) {
    this.rootView = rootView;
    this.audifyBotStatus = audifyBotStatus;
    this.enableNotificationSwitch = enableNotificationSwitch;
    this.enableNotificationTitle = enableNotificationTitle;
    this.introPageOneSubtitle = introPageOneSubtitle;
    this.introPageOneTitle = introPageOneTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableNotificationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the call returns the layout's own root rather than
    // parent. Attaching is done separately only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enable_notification_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableNotificationAccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.audifyBotStatus;
      ImageView audifyBotStatus = ViewBindings.findChildViewById(rootView, id);
      if (audifyBotStatus == null) {
        break missingId;
      }

      id = R.id.enableNotificationSwitch;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not a SwitchCompat fails with ClassCastException here rather than returning null.
      SwitchCompat enableNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.enableNotificationTitle;
      TextView enableNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationTitle == null) {
        break missingId;
      }

      id = R.id.introPageOneSubtitle;
      TextView introPageOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introPageOneSubtitle == null) {
        break missingId;
      }

      // Example: if only introPageOneTitle is absent, the four earlier lookups succeed, id ends as
      // R.id.introPageOneTitle, and the thrown message carries that entry's full resource name.
      id = R.id.introPageOneTitle;
      TextView introPageOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (introPageOneTitle == null) {
        break missingId;
      }

      // Reaching this return means every lookup above found its view, so no field of the result is
      // null.
      return new FragmentEnableNotificationAccessBinding(rootView, audifyBotStatus,
          enableNotificationSwitch, enableNotificationTitle, introPageOneSubtitle,
          introPageOneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
