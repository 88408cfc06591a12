/*
 * Shows one of two in-app offers, premium or donation, chosen once in onCreate from the item type
 * given to newInstance. It keeps the title, text, icon and button label in line with whether
 * PurchaseManager reports that offer as owned. Each onResume checks ownership and draws either the
 * offer or the unlocked state. The single button starts a purchase, checks ownership again at once
 * and logs the choice; once the offer is unlocked, the same button goes back instead.
 */
package in.miriren.audify.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.BaseFragment;
import in.miriren.audify.util.SharedPreferenceManager;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Screen that offers the premium upgrade, or the donation. After a purchase, its button becomes a
 * "Done" button that leaves the screen.
 */
public class BuyPremiumFragment extends BaseFragment {

    @BindView(R.id.buy_premium_toolbar)
    Toolbar buyPremiumToolbar;

    @BindView(R.id.buy_premium_content)
    TextView buyPremiumContent;

    @BindView(R.id.gift_icon)
    ImageView giftIcon;

    @BindView(R.id.buy_premium_button)
    Button buyPremiumButton;

    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Inject
    PurchaseManager purchaseManager;

    private boolean donation;

    /**
     * onCreate reads this bundle with requireArguments, which throws if the fragment was created
     * without it. Any item type other than "audify_donate", including null, selects the premium
     * offer.
     */
    public static BuyPremiumFragment newInstance(String itemType) {
        Bundle bundle = new Bundle();
        bundle.putString("IN_APP_ITEM_TYPE", itemType);
        BuyPremiumFragment fragment = new BuyPremiumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenName = "BUY_PREMIUM";
        // Injection has to happen here, before onResume and button clicks use
        // sharedPreferenceManager and purchaseManager.
        AudifyApplication.getAppComponent().inject(this);
        donation = "audify_donate".equals(requireArguments().getString("IN_APP_ITEM_TYPE"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_premium, container, false);
        // This binds the fields marked @BindView. setupToolbar reads buyPremiumToolbar, so it must
        // run after this call.
        ButterKnife.bind(this, view);
        setupToolbar();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so ownership that changed while the fragment was paused shows
        // when it returns.
        if (isOfferBought()) {
            showPremiumUnlocked();
        } else {
            showOffer();
        }
    }

    @OnClick(R.id.buy_premium_button)
    public void buyPremium() {

        // The button label is the only state that tells the buy mode from the done mode.
        // showPremiumUnlocked switches it.
        String buyButtonText = buyPremiumButton.getText().toString();

        String doneButtonText = getString(R.string.done_button_text);

        if(doneButtonText.equalsIgnoreCase(buyButtonText)) {
            requireActivity().onBackPressed();
        } else {
            purchaseManager.purchasePremium(requireActivity(), donation ? "audify_donate" : "audify_premium");
            // The screen switches to unlocked only if ownership already reads true when
            // purchasePremium returns. Otherwise it keeps the offer until the next onResume checks
            // again.
            if (isOfferBought()) {
                showPremiumUnlocked();
            }
            trackChoice("AUDIFY_BUY_PREMIUM_BUTTON");
        }

    }

    private boolean isOfferBought() {
        // Donation ownership comes from the crown flag, and premium ownership from the premium
        // flag.
        return donation ? purchaseManager.isCrownPurchased() : purchaseManager.isPremiumPurchased();
    }

    private void showOffer() {
        if (donation) {
            buyPremiumContent.setText(R.string.audify_donate_message);
            buyPremiumButton.setText(R.string.donate_button_text);
        } else {
            // The count defaults to 250 when the preference is unset. Math.max turns a negative
            // stored count into 0, so a stored -3 is shown as 0.
            int count = sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250);
            buyPremiumContent.setText(String.format(Locale.getDefault(), getString(R.string.audify_buy_premium_message), Math.max(count, 0)));
            buyPremiumButton.setText(R.string.buy_unlimited_button_text);
        }
        giftIcon.setImageResource(R.drawable.ic_gift);
    }

    private void showPremiumUnlocked() {
        buyPremiumButton.setText(R.string.done_button_text);
        buyPremiumContent.setText(donation ? R.string.audify_donate_success : R.string.audify_buy_premium_success);
        giftIcon.setImageResource(R.drawable.ic_gift_unlocked);
    }

    private void setupToolbar() {
        buyPremiumToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        buyPremiumToolbar.setTitle(donation ? R.string.support_audify_title : R.string.buy_premium_fragment_title);
        // The navigation arrow finishes the whole activity, while the Done button in buyPremium
        // only goes back.
        buyPremiumToolbar.setNavigationOnClickListener(v -> requireActivity().finish());
    }

    private void trackChoice(String choice) {
        AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", choice);
    }
}
