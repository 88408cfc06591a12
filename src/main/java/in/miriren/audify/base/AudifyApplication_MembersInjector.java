/*
 * Static setters that place a PurchaseManager, FirebaseManager and SharedPreferenceManager into an
 * AudifyApplication's fields, writing each given value as is with no null check.
 */
package in.miriren.audify.base;

import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

public final class AudifyApplication_MembersInjector {
  public static void injectPurchaseManager(AudifyApplication instance,
      PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  public static void injectFirebaseManager(AudifyApplication instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectSharedPreferenceManager(AudifyApplication instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
