/*
 * Wraps the fragment_finish_app_intro_audify layout, a RelativeLayout root holding a
 * MaterialButton, a gift icon and a title and subtitle text. inflate creates the tree and passes
 * it to bind. bind looks up the four children in order and builds the binding once all are found.
 * A missing child leads to a NullPointerException that names its resource.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.miriren.audify.R;

public final class FragmentFinishAppIntroAudifyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buyPremium;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView introPageThreeSubtitle;

  @NonNull
  public final TextView introPageThreeTitle;

  private FragmentFinishAppIntroAudifyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buyPremium, @NonNull ImageView giftIcon,
      @NonNull TextView introPageThreeSubtitle, @NonNull TextView introPageThreeTitle) {
    this.rootView = rootView;
    this.buyPremium = buyPremium;
    this.giftIcon = giftIcon;
    this.introPageThreeSubtitle = introPageThreeSubtitle;
    this.introPageThreeTitle = introPageThreeTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishAppIntroAudifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root itself, so bind always receives it.
    // Attaching happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_finish_app_intro_audify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishAppIntroAudifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first sets id, so after a break it still holds the id that was not found. With
      // buyPremium missing, the remaining three lookups never run.
      id = R.id.buyPremium;
      MaterialButton buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.introPageThreeSubtitle;
      TextView introPageThreeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introPageThreeSubtitle == null) {
        break missingId;
      }

      id = R.id.introPageThreeTitle;
      TextView introPageThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (introPageThreeTitle == null) {
        break missingId;
      }

      // Unlike the other fragment bindings here, the root is cast, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new FragmentFinishAppIntroAudifyBinding((RelativeLayout) rootView, buyPremium, giftIcon,
          introPageThreeSubtitle, introPageThreeTitle);
    }
    // getResourceName gives the full package:type/entry name, which tells a reader which layout
    // entry failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
