/*
 * Assigns each of the two dependencies of AudifyHeadphonesWidgetProvider straight into its
 * package-visible field, one static method per field. The provider needs both set before it draws
 * or toggles.
 */
package in.miriren.audify.widget;

import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

public final class AudifyHeadphonesWidgetProvider_MembersInjector {
  public static void injectPurchaseManager(AudifyHeadphonesWidgetProvider instance,
      PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  public static void injectSharedPreferenceManager(AudifyHeadphonesWidgetProvider instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
