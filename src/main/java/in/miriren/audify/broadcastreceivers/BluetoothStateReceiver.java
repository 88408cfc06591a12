/*
 * Handles Bluetooth being switched off. If a headset was marked connected, it shuts down the
 * speaker, removes notification 103 and clears headphones_connected. It then removes notification
 * 100 in either case and saves the location when locate_turn_off_bluetooth is enabled. Other
 * adapter states and actions do nothing.
 */
package in.miriren.audify.broadcastreceivers;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.Lazy;

import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.DeviceUtil;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Inject;

public class BluetoothStateReceiver extends BroadcastReceiver {

  @Inject
  NotificationUtil notificationUtil;

  @Inject
  AudifySpeaker audifySpeaker;

  /**
   * Lazy, so the preference store is obtained only on the first get(), which happens only in the
   * STATE_OFF case.
   */
  @Inject
  Lazy<SharedPreferenceManager> sharedPreferenceManagerLazy;

  @Override
  public void onReceive(Context context, Intent intent) {
    AudifyApplication.getAppComponent().inject(this);
    if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
      // -1 matches no adapter state, so a missing extra does nothing.
      final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
      if (BluetoothAdapter.STATE_OFF == state) {
        NotificationUtil notificationUtil = NotificationUtil.getInstance(context);
        if (sharedPreferenceManagerLazy.get().getSharedPreference("headphones_connected", false)) {
          audifySpeaker.shutdown();
          notificationUtil.removeNotification(103);
          sharedPreferenceManagerLazy.get().setSharedPreference("headphones_connected", false);
        }
        notificationUtil.removeNotification(100);
        if (sharedPreferenceManagerLazy.get().getSharedPreference("locate_turn_off_bluetooth", false)) {
          DeviceUtil.saveLocation(context, sharedPreferenceManagerLazy.get());
        }
      }
    }
  }
}
