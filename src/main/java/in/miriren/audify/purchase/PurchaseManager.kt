/*
 * Holds the list of owned product ids and answers each ownership question by checking membership
 * in it. The list is replaced whole at construction, on syncPurchases and after a successful
 * billing flow.
 */
package `in`.miriren.audify.purchase

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import `in`.miriren.audify.R

/**
 * What the user has bought from Play Billing: premium (unlimited announcements) and the donation,
 * which earns the crown. Purchases are read from the store on start and on each sync.
 */
class PurchaseManager(context: Context) {

    private val billingClient = BillingClient.newClient(context)

    /**
     * Volatile so that a list written by syncPurchases on another thread is seen by readers on the
     * UI thread.
     */
    @Volatile
    private var ownedProducts: List<String> = billingClient.queryPurchases()

    fun isPremiumPurchased(): Boolean = ownedProducts.contains("audify_premium")

    fun isCrownPurchased(): Boolean = ownedProducts.contains("audify_donate")

    suspend fun syncPurchases() {
        ownedProducts = billingClient.queryPurchases()
    }

    /**
     * Any productId is passed straight through. Only an OK result refreshes the list; any other
     * result leaves it unchanged and shows a toast.
     */
    fun purchasePremium(activity: Activity, productId: String = "audify_premium") {
        if (billingClient.launchBillingFlow(activity, productId) == BillingClient.OK) {
            ownedProducts = billingClient.queryPurchases()
        } else {
            Toast.makeText(activity, R.string.purchase_not_available, Toast.LENGTH_LONG).show()
        }
    }
}
