/*
 * Keeps the shared preference flags in step with device events and with Audify's own action
 * strings. Headset, Bluetooth, call and screen broadcasts set headphones_enabled, on_going_call
 * and screen_on, while the custom actions toggle Audify, stop speech or dismiss notifications. Any
 * event that brings headphones in also turns speaker mode off, and the notification with id 100 is
 * refreshed or cancelled to match.
 */
package in.miriren.audification.notificationlistener;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import in.miriren.audification.prefs.PrefsStore;

import timber.log.Timber;

public class AudifyBroadcastReceiver extends BroadcastReceiver {

	private PrefsStore prefs;
	private AudifyNotifier notifier;
	private SpeechHelper speech;

	@Override
	public void onReceive(Context context, Intent intent) {
		prefs = PrefsStore.getInstance(context);
		notifier = AudifyNotifier.getInstance(context);
		speech = SpeechHelper.getInstance(context);

		final String action = intent.getAction();
		if (Intent.ACTION_HEADSET_PLUG.equals(action) && intent.hasExtra("state")) {
			if (intent.getIntExtra("state", 0) == 0) {
				Timber.d("Wired headset plugged Out");
				prefs.putBoolean("headphones_enabled", false);
				notifier.cancelNotification(100);
			}
			else if (intent.getIntExtra("state", 0) == 1) {
				Timber.d("Wired headset plugged in");
				disableSpeaker();
				prefs.putBoolean("headphones_enabled", true);
				notifier.updateNotification();
			}
		}
		// Not tied to an action: any intent with a string "state" extra is read as a call state,
		// while the headset plug's int extra yields null here and matches neither branch.
		if (intent.hasExtra("state")) {
			String state = intent.getStringExtra("state");
			if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
				Timber.d("ongoing call true");
				prefs.putBoolean("on_going_call", true);
			}
			else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
				Timber.d("ongoing call false");
				prefs.putBoolean("on_going_call", false);
			}
		}
		if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
			disableSpeaker();
			prefs.putBoolean("headphones_enabled", true);
			notifier.updateNotification();
		}
		else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
			prefs.putBoolean("headphones_enabled", false);
			notifier.cancelNotification(100);
		}
		else if ("ACTION_STOP_TEXT_TO_SPEECH".equals(action)) {
			speech.stop();
		}
		else if ("ACTION_DISABLE_AUDIFY".equals(action)) {
			prefs.putBoolean("audify_enabled", false);
			notifier.updateNotification();
		}
		else if ("ACTION_ENABLE_AUDIFY".equals(action)) {
			prefs.putBoolean("audify_enabled", true);
			notifier.updateNotification();
		}
		else if ("ACTION_CLOSE_AUDIFY_NOTIFICATION".equals(action)) {
			notifier.cancelNotification(100);
		}
		else if ("ACTION_DISABLE_AND_DISMISS_AUDIFY_SPEAKER".equals(action)) {
			disableSpeaker();
		}
		else if (Intent.ACTION_SCREEN_ON.equals(action)) {
			prefs.putBoolean("screen_on", true);
		}
		else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			prefs.putBoolean("screen_on", false);
		}
	}

	/**
	 * Clears speaker mode and removes its notification (id 101), keeping the two in step.
	 */
	private void disableSpeaker() {
		prefs.putBoolean("audify_speaker_enabled", false);
		notifier.cancelNotification(101);
	}
}
