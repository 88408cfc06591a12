/*
 * Binds four views of the premium purchase screen from a source view into fields of a
 * BuyPremiumFragment, and sends taps on the purchase button to its buyPremium method. Each lookup
 * uses findRequiredView, which fails during bind with the quoted field description if an id is
 * absent, rather than leaving a field null. unbind clears the same fields.
 */
package in.miriren.audification.purchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import in.miriren.audify.R;

public class BuyPremiumFragment$$ViewBinder implements ButterKnife.ViewBinder<BuyPremiumFragment> {
  @Override public void bind(ButterKnife.Finder finder, final BuyPremiumFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.buy_premium_toolbar, "field 'buyPremiumToolbar'");
    target.buyPremiumToolbar = finder.castView(view, R.id.buy_premium_toolbar, "field 'buyPremiumToolbar'");
    view = finder.findRequiredView(source, R.id.buy_premium_content, "field 'buyPremiumContent'");
    target.buyPremiumContent = finder.castView(view, R.id.buy_premium_content, "field 'buyPremiumContent'");
    view = finder.findRequiredView(source, R.id.gift_icon, "field 'giftIcon'");
    target.giftIcon = finder.castView(view, R.id.gift_icon, "field 'giftIcon'");
    // One view fills the buyPremiumButton field and also takes the click listener, so its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.buy_premium_button, "field 'buyPremiumButton' and method 'buyPremium'");
    target.buyPremiumButton = finder.castView(view, R.id.buy_premium_button, "field 'buyPremiumButton'");
    // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls
    // buyPremium once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.buyPremium();
        }
      });
  }

  /**
   * Only the field references are cleared here; the click listener set in bind stays on the view.
   */
  @Override public void unbind(BuyPremiumFragment target) {
    target.buyPremiumToolbar = null;
    target.buyPremiumContent = null;
    target.giftIcon = null;
    target.buyPremiumButton = null;
  }
}
