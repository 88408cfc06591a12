/*
 * Last intro slide, which invites the user to buy premium or thanks them if premium is already
 * owned. onCreate must run first, because updateSubtitle reads the premium flag and an
 * audification count from the stored preferences. updateSubtitle is called from onCreateView after
 * the views are bound. A tap on the buy button posts a BuyPremiumEvent on the bus and logs the
 * choice. When an unlock is reported later, onPremiumUnlocked switches the same views to the
 * unlocked look.
 */
package in.miriren.audification.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.home.events.BuyPremiumEvent;
import in.miriren.audification.util.PreferenceStore;
import in.miriren.audify.R;

public class FinishAppIntroAudifyFragment extends BaseFragment implements PremiumListener {

    @Bind(R.id.intro_page_three_title)
    TextView title;

    @Bind(R.id.intro_page_three_subtitle)
    TextView subTitle;

    @Bind(R.id.gift_icon)
    ImageView giftIcon;

    @Bind(R.id.buy_premium)
    Button buyPremiumButton;

    /**
     * Set in onCreate from the application context and read only by updateSubtitle.
     */
    private PreferenceStore preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceStore.getInstance(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_finish_app_intro_audify, container, false);
        ButterKnife.bind(this, rootView);

        updateSubtitle();
        
        return rootView;
    }

    /**
     * Premium users get the unlocked look. Everyone else sees the count spliced between two string
     * resources, with 250 used when no count is stored. A stored 12, for example, yields part one,
     * then "12", then part two.
     */
    private void updateSubtitle() {
        boolean isPremium = preferences.getBoolean("audify_premium", false);
        if(isPremium) {
            showPremiumUnlocked();
        } else {
            int notificationsOnSpeakerCount = preferences.getInt("audify_audifications_count", 250);

            StringBuilder subtitleText = new StringBuilder();
            subtitleText.append(getString(R.string.audify_intro_page_three_subtitle_part_one));
            subtitleText.append(notificationsOnSpeakerCount);
            subtitleText.append(getString(R.string.audify_intro_page_three_subtitle_part_two));

            subTitle.setText(subtitleText.toString());
        }
    }

    @OnClick(R.id.buy_premium)
    public void buyPremium(View v) {
        // IntroActivity starts the purchase when it receives this event
        bus.post(new BuyPremiumEvent());
        trackUserChoice("AUDIFY_BUY_PREMIUM_BUTTON");
    }

    private void showPremiumUnlocked() {
        title.setText("Thank you!");
        subTitle.setText("Audify Premium is unlocked");

        // Also run from onPremiumUnlocked, so it depends on the views that onCreateView has bound.
        buyPremiumButton.setVisibility(View.GONE);
        giftIcon.setImageResource(R.drawable.ic_gift_unlocked);
    }

    @Override
    public void onPremiumUnlocked() {
        showPremiumUnlocked();
    }

    private void trackUserChoice(String action) {
        analytics.trackEvent("USER_CHOICE", "AUDIFY_SETTINGS", action);
    }
}
