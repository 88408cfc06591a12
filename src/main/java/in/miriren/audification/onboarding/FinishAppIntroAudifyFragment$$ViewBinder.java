/*
 * Connects FinishAppIntroAudifyFragment to its inflated layout. bind looks up four required views
 * by id and casts each into the matching field, and it routes taps on the premium button to
 * buyPremium. unbind clears those same fields again. The quoted field names only label each
 * lookup, so a missing id can be reported by name.
 */
package in.miriren.audification.onboarding;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import in.miriren.audify.R;

public class FinishAppIntroAudifyFragment$$ViewBinder<T extends in.miriren.audification.onboarding.FinishAppIntroAudifyFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.intro_page_three_title, "field 'title'");
    target.title = finder.castView(view, R.id.intro_page_three_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.intro_page_three_subtitle, "field 'subTitle'");
    target.subTitle = finder.castView(view, R.id.intro_page_three_subtitle, "field 'subTitle'");
    view = finder.findRequiredView(source, R.id.gift_icon, "field 'giftIcon'");
    target.giftIcon = finder.castView(view, R.id.gift_icon, "field 'giftIcon'");
    // The buy_premium view is looked up once and used twice: it is stored in a field and also
    // given a click listener. The debouncing listener drops a click that follows another too
    // quickly, then passes the tapped view to buyPremium.
    view = finder.findRequiredView(source, R.id.buy_premium, "field 'buyPremiumButton' and method 'buyPremium'");
    target.buyPremiumButton = finder.castView(view, R.id.buy_premium, "field 'buyPremiumButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.buyPremium(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.subTitle = null;
    target.giftIcon = null;
    target.buyPremiumButton = null;
  }
}
