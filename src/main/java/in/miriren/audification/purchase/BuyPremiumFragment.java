package in.miriren.audification.purchase;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.c.a.l;

import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.preferences.PreferenceStore;
import in.miriren.audification.home.events.BuyPremiumEvent;
import in.miriren.audification.home.events.PremiumPurchasedEvent;
import in.miriren.audify.R;

/**
 * Screen that offers the premium upgrade. After a purchase, its button becomes a "Done" button
 * that leaves the screen.
 */
public class BuyPremiumFragment extends BaseFragment {

    @Bind(R.id.buy_premium_toolbar)
    Toolbar buyPremiumToolbar;

    @Bind(R.id.buy_premium_content)
    TextView buyPremiumContent;

    @Bind(R.id.gift_icon)
    ImageView giftIcon;

    @Bind(R.id.buy_premium_button)
    Button buyPremiumButton;

    private BuyPremiumPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenName = "AUDIFY_BUY_PREMIUM";
        // The application context is used so the store does not keep this fragment's activity
        // alive.
        Context context = getActivity().getApplicationContext();
        PreferenceStore store = PreferenceStore.getInstance(context);
        presenter = new BuyPremiumPresenter(store);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_premium, container, false);
        // This binds the fields marked @Bind. setupToolbar reads buyPremiumToolbar, so it must run
        // after this call.
        ButterKnife.bind(this, view);
        setupToolbar();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @l
    public void premiumUnlockedEvent(PremiumPurchasedEvent event) {
        showPremiumUnlocked();
    }

    @OnClick(R.id.buy_premium_button)
    public void buyPremium() {

        // The button label is the only state that tells the buy mode from the done mode.
        // showPremiumUnlocked switches it.
        String buyButtonText = buyPremiumButton.getText().toString();

        String unlimitButtonText =  getString(R.string.buy_unlimited_button_text);
        String doneButtonText = getString(R.string.done_button_text);

        // Case is ignored, so the literal "Done" set in showPremiumUnlocked can match
        // done_button_text whatever its letter case. A label matching neither string makes the
        // click do nothing.
        if(unlimitButtonText.equalsIgnoreCase(buyButtonText)) {
            bus.post(new BuyPremiumEvent());
            trackChoice("AUDIFY_BUY_PREMIUM_BUTTON");
        } else if(doneButtonText.equalsIgnoreCase(buyButtonText)) {
            getActivity().onBackPressed();
        }

    }

    private void showPremiumUnlocked() {
        // This must stay equal to done_button_text, ignoring case, or buyPremium will no longer
        // treat the button as the Done state.
        buyPremiumButton.setText("Done");
        buyPremiumContent.setText(R.string.audify_buy_premium_success);
        giftIcon.setImageResource(R.drawable.ic_gift_unlocked);
    }

    private void setupToolbar() {
        buyPremiumToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        buyPremiumToolbar.setTitle(R.string.buy_premium_fragment_title);
        buyPremiumToolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    private void trackChoice(String choice) {
        analytics.trackEvent("USER_CHOICE", "AUDIFY_SETTINGS", choice);
    }
}
