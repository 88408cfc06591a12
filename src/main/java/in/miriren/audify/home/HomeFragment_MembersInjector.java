/*
 * Five static setters, each assigning one of HomeFragment's injected fields directly. None reads
 * another field or the fragment's state, so they can run in any order and before the fragment has
 * a view. A second call simply replaces the value.
 */
package in.miriren.audify.home;

import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into HomeFragment's fields.
 */
public final class HomeFragment_MembersInjector {
  public static void injectSharedPreferenceManager(HomeFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  /**
   * Stores whatever AudifySpeaker instance the caller holds; nothing here wraps or duplicates it.
   */
  public static void injectAudifySpeaker(HomeFragment instance, AudifySpeaker audifySpeaker) {
    instance.audifySpeaker = audifySpeaker;
  }

  public static void injectFirebaseManager(HomeFragment instance, FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  public static void injectPurchaseManager(HomeFragment instance, PurchaseManager purchaseManager) {
    instance.purchaseManager = purchaseManager;
  }

  public static void injectNotificationUtil(HomeFragment instance, NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }
}
