/*
 * Assigns a SharedPreferenceManager and a PurchaseManager to an existing BuyPremiumFragment by
 * direct field writes; nulls are stored as given and repeat calls overwrite.
 */
package in.miriren.audify.purchase;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into BuyPremiumFragment's fields.
 */
public final class BuyPremiumFragment_MembersInjector {
  public static void injectSharedPreferenceManager(BuyPremiumFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectPurchaseManager(BuyPremiumFragment instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }
}
