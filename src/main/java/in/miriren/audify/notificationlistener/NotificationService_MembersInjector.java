/*
 * Sets each dependency of a NotificationService by direct assignment into its package-visible
 * fields, one static method per field. None of the methods checks its argument or the order of
 * calls. Every one must run before the service uses the field it sets, since the assigned values
 * are the service's only source for those objects.
 */
package in.miriren.audify.notificationlistener;

import android.media.AudioManager;

import in.miriren.audify.purchase.PurchaseManager;
import in.miriren.audify.realm.BackgroundRealmManager;
import in.miriren.audify.util.SharedPreferenceManager;

public final class NotificationService_MembersInjector {
    public static void injectAudioManager(NotificationService instance, AudioManager audioManager) {
        instance.audioManager = audioManager;
    }

    /**
     * This gives the service the speaker it uses to queue and speak announcements.
     */
    public static void injectAudifySpeaker(NotificationService instance, AudifySpeaker audifySpeaker) {
        instance.audifySpeaker = audifySpeaker;
    }

    public static void injectPurchaseManager(NotificationService instance,
            PurchaseManager purchaseManager) {
        instance.purchaseManager = purchaseManager;
    }

    public static void injectRingerManager(NotificationService instance,
            RingerManager ringerManager) {
        instance.ringerManager = ringerManager;
    }

    public static void injectRealmManager(NotificationService instance,
            BackgroundRealmManager realmManager) {
        instance.realmManager = realmManager;
    }

    public static void injectSharedPreferenceManager(NotificationService instance,
            SharedPreferenceManager sharedPreferenceManager) {
        instance.sharedPreferenceManager = sharedPreferenceManager;
    }
}
