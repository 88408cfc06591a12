package in.miriren.audify.widget;

import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Stores each of the two dependencies of AudifySpeakerWidgetProvider directly into its
 * package-visible field, one static method per field. Drawing and toggling in the provider need
 * both to be set.
 */
public final class AudifySpeakerWidgetProvider_MembersInjector {
  public static void injectPurchaseManager(AudifySpeakerWidgetProvider instance,
      PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  public static void injectSharedPreferenceManager(AudifySpeakerWidgetProvider instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
