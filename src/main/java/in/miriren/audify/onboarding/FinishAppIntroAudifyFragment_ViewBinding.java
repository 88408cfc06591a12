/*
 * Binds FinishAppIntroAudifyFragment's title and subtitle text views, gift icon and premium button
 * from a given root view, and routes clicks on the button to buyPremium. The button view is kept
 * in its own field so unbind can remove its click listener after nulling the fragment's view
 * fields, and a second unbind throws.
 */
package in.miriren.audify.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.miriren.audify.R;

public class FinishAppIntroAudifyFragment_ViewBinding implements Unbinder {
  private FinishAppIntroAudifyFragment target;

  private View buyPremiumView;

  @UiThread
  public FinishAppIntroAudifyFragment_ViewBinding(final FinishAppIntroAudifyFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.intro_page_three_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.intro_page_three_subtitle, "field 'subTitle'", TextView.class);
    target.giftIcon = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_premium, "field 'buyPremiumButton' and method 'buyPremium'");
    target.buyPremiumButton = Utils.castView(view, R.id.buy_premium, "field 'buyPremiumButton'", Button.class);
    buyPremiumView = view;
    // The debouncing listener suppresses clicks that follow the previous one too closely, so a
    // quick double tap calls buyPremium only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buyPremium(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishAppIntroAudifyFragment target = this.target;
    // The null check makes a repeated unbind fail fast rather than touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.giftIcon = null;
    target.buyPremiumButton = null;

    buyPremiumView.setOnClickListener(null);
    buyPremiumView = null;
  }
}
