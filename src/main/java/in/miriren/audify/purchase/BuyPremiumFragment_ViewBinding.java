/*
 * Binds a BuyPremiumFragment's fields to views inside the given root and sends purchase-button
 * taps to its buyPremium method. All binding happens once, in the constructor; each lookup is
 * required, so a missing id or wrong view type fails at bind time.
 */
package in.miriren.audify.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.miriren.audify.R;

public class BuyPremiumFragment_ViewBinding implements Unbinder {
    public BuyPremiumFragment_ViewBinding(final BuyPremiumFragment target, View source) {
        target.buyPremiumToolbar = Utils.findRequiredViewAsType(source, R.id.buy_premium_toolbar, "field 'buyPremiumToolbar'", Toolbar.class);
        target.buyPremiumContent = Utils.findRequiredViewAsType(source, R.id.buy_premium_content, "field 'buyPremiumContent'", TextView.class);
        target.giftIcon = Utils.findRequiredViewAsType(source, R.id.gift_icon, "field 'giftIcon'", ImageView.class);
        View view;
        // The button is looked up once, and that view serves both the field cast and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.buy_premium_button, "field 'buyPremiumButton' and method 'buyPremium'");
        target.buyPremiumButton = Utils.castView(view, R.id.buy_premium_button, "field 'buyPremiumButton'", Button.class);
        // The debouncing listener guards against rapid repeated taps calling buyPremium several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buyPremium();
            }
        });
    }

    /**
     * The target's fields are not cleared here, so they still point at the bound views afterwards.
     */
    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
