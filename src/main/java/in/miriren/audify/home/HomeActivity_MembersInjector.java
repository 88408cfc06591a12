/*
 * Three independent setters, one per injected field of HomeActivity. Each is a plain assignment
 * with no null check, so the order they run in does not matter, and a repeat call replaces the
 * value.
 */
package in.miriren.audify.home;

import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into HomeActivity's fields.
 */
public final class HomeActivity_MembersInjector {
  public static void injectSharedPreferenceManager(HomeActivity instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectFirebaseManager(HomeActivity instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectPurchaseManager(HomeActivity instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }
}
