// Stand-in for Google Play Billing (the billing library is not served, and the Play Store is a
// device service): the store never takes a payment here, so nothing is owned. Only a test's own
// call to recordPurchaseForTest adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> ownedProducts = new LinkedHashSet<>();

    public static BillingClient newClient(Context context) {
        return new BillingClient();
    }

    public static synchronized void recordPurchaseForTest(String productId) {
        ownedProducts.add(productId);
    }

    public static synchronized void clearPurchasesForTest() {
        ownedProducts.clear();
    }

    public synchronized List<String> queryPurchases() {
        return new ArrayList<>(ownedProducts);
    }

    /**
     * Always answers BILLING_UNAVAILABLE and shows nothing here, whereas the Play library opens
     * the store's purchase flow.
     */
    public int launchBillingFlow(Activity activity, String productId) {
        return BILLING_UNAVAILABLE;
    }
}
