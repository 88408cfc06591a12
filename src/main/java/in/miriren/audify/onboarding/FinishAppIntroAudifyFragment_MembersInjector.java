/*
 * Assigns a SharedPreferenceManager and a PurchaseManager to an existing
 * FinishAppIntroAudifyFragment; the two setters are independent and may run in either order.
 */
package in.miriren.audify.onboarding;

import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into FinishAppIntroAudifyFragment's fields.
 */
public final class FinishAppIntroAudifyFragment_MembersInjector {
  public static void injectSharedPreferenceManager(FinishAppIntroAudifyFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  /**
   * Nothing is checked, so a null purchaseManager is stored as is.
   */
  public static void injectPurchaseManager(FinishAppIntroAudifyFragment instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }
}
