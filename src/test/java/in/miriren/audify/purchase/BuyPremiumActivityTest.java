/*
 * Robolectric tests of BuyPremiumActivity for its two item types, passed as the IN_APP_ITEM_TYPE
 * extra: the premium offer and the donation. They check the button and content texts before and
 * after a purchase, and that a buy attempt leaves nothing marked as bought. A bought state is set
 * up with TestSupport.buy before the activity opens, so the purchase is already synced when the
 * screen reads it.
 */
package in.miriren.audify.purchase;

import static in.miriren.audify.testing.TestSupport.idle;
import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyPremiumActivityTest {

    @Before
    public void setUp() {
        TestSupport.newProcess();
    }

    private BuyPremiumActivity open(String itemType) {
        BuyPremiumActivity activity = Robolectric.buildActivity(BuyPremiumActivity.class,
                new Intent().putExtra("IN_APP_ITEM_TYPE", itemType)).setup().get();
        // Lets work that setup posted to the main looper finish before the texts are read.
        idle(1);
        return activity;
    }

    private String text(BuyPremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aBuyAttemptLeavesTheAppUnpaidAndSaysSo() {
        // Stored before opening so the content text shows the remaining count, here 42.
        prefs("audify_audifications_count", 42);
        BuyPremiumActivity activity = open("audify_premium");
        assertEquals("You have 42 free announcements left. Premium reads every notification, without limit.",
                text(activity, R.id.buy_premium_content));
        assertEquals("Buy unlimited", text(activity, R.id.buy_premium_button));

        activity.findViewById(R.id.buy_premium_button).performClick();
        assertEquals(activity.getString(R.string.purchase_not_available), ShadowToast.getTextOfLatestToast());
        // After the attempt, the application's purchaseManager still reports premium as not
        // bought, and the button keeps its buy label.
        assertFalse(((AudifyApplication) activity.getApplication()).purchaseManager.isPremiumPurchased());
        assertEquals("Buy unlimited", text(activity, R.id.buy_premium_button));

        // A second activity in the same test differs only in the extra, and that alone switches
        // the button and content to the donation texts.
        BuyPremiumActivity donate = open("audify_donate");
        assertEquals("Donate", text(donate, R.id.buy_premium_button));
        assertEquals(donate.getString(R.string.audify_donate_message), text(donate, R.id.buy_premium_content));
    }

    @Test
    public void aPurchasedPremiumShowsTheDoneStateWhichLeavesAndStillOffersTheDonation() {
        // Recorded and synced before the activity opens, so the activity finds premium already
        // bought and shows the done state.
        TestSupport.buy("audify_premium");
        BuyPremiumActivity activity = open("audify_premium");
        assertEquals("Done", text(activity, R.id.buy_premium_button));
        assertEquals(activity.getString(R.string.audify_buy_premium_success), text(activity, R.id.buy_premium_content));
        ((Button) activity.findViewById(R.id.buy_premium_button)).performClick();
        assertTrue(activity.isFinishing());

        BuyPremiumActivity donate = open("audify_donate");
        // Premium being bought does not block the donation screen: after a tap it still shows the
        // donate texts, and the crown is not marked as bought.
        donate.findViewById(R.id.buy_premium_button).performClick();
        assertEquals("Donate", text(donate, R.id.buy_premium_button));
        assertEquals(donate.getString(R.string.audify_donate_message), text(donate, R.id.buy_premium_content));
        assertFalse(((AudifyApplication) donate.getApplication()).purchaseManager.isCrownPurchased());
    }
}
