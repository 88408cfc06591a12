/*
 * Wraps the fragment_buy_premium layout, exposing a purchase button, a content text, a gift icon
 * and a toolbar bound through AudifyToolbarBinding. inflate builds the tree from the layout and
 * passes the root to bind. bind looks each child up in field order and returns the binding only
 * when all four are found. Otherwise it throws naming the first absent id.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import in.miriren.audify.R;

public final class FragmentBuyPremiumBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buyPremiumButton;

  @NonNull
  public final TextView buyPremiumContent;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final AudifyToolbarBinding purchaseToolbar;

  private FragmentBuyPremiumBinding(@NonNull View rootView, @NonNull Button buyPremiumButton,
      @NonNull TextView buyPremiumContent, @NonNull ImageView giftIcon,
      @NonNull AudifyToolbarBinding purchaseToolbar) {
    this.rootView = rootView;
    this.buyPremiumButton = buyPremiumButton;
    this.buyPremiumContent = buyPremiumContent;
    this.giftIcon = giftIcon;
    this.purchaseToolbar = purchaseToolbar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered. Passing attachToParent true requires a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static FragmentBuyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPremiumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buyPremiumButton;
      Button buyPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumButton == null) {
        break missingId;
      }

      // Checks run in field order, so if both buyPremiumContent and giftIcon are missing, id still
      // holds R.id.buyPremiumContent at the break and only that name is reported.
      id = R.id.buyPremiumContent;
      TextView buyPremiumContent = ViewBindings.findChildViewById(rootView, id);
      if (buyPremiumContent == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.purchaseToolbar;
      View purchaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseToolbar == null) {
        break missingId;
      }
      // The toolbar child must itself be a Toolbar, because AudifyToolbarBinding casts the view it
      // receives.
      AudifyToolbarBinding binding_purchaseToolbar = AudifyToolbarBinding.bind(purchaseToolbar);

      // rootView is stored uncast as a plain View, so this binding accepts any root type.
      return new FragmentBuyPremiumBinding(rootView, buyPremiumButton, buyPremiumContent, giftIcon,
          binding_purchaseToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
