/*
 * Reacts to system and app broadcasts about wired and Bluetooth headsets, phone calls, screen
 * state, charging, and the app's own enable, disable and privacy-mode actions. Each onReceive
 * injects the preference store and speaker, opens a Realm instance, picks a branch by action, and
 * closes the Realm before returning. Most branches flip preference flags such as audify_enabled,
 * audify_speaker_enabled, headphones_connected and the call flags, then refresh a notification and
 * a widget. The ringing branch also looks up the caller's name and has the speaker announce it.
 * The private helpers read those same flags, so the flags are the state shared between broadcasts.
 */
package in.miriren.audify.broadcastreceivers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import in.miriren.audify.R;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.devices.AudifyBluetoothDevice;
import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.notificationlistener.TranslationUtil;
import in.miriren.audify.util.DeviceUtil;
import in.miriren.audify.util.SharedPreferenceManager;
import in.miriren.audify.widget.WidgetUtil;

import io.realm.Realm;

import javax.inject.Inject;

import timber.log.Timber;

public class AudifyBroadcastReceiver extends BroadcastReceiver {

  @Inject SharedPreferenceManager sharedPreferenceManager;

  @Inject AudifySpeaker audifySpeaker;

  /**
   * These three fields are set afresh at the start of each onReceive, and the helpers below read
   * them, so the helpers work only when called from inside onReceive.
   */
  private NotificationUtil notificationUtil;

  /**
   * Opened at the start of onReceive and closed on every return path; isBluetoothDeviceBlocked
   * queries it, so it needs the open instance.
   */
  private Realm realm;

  private Context context;

  @Override public void onReceive(Context context, Intent intent) {
    Timber.d("Audify Broadcast Received - %s", intent.getAction());

    // Must come before any preference or speaker access below, since those fields are empty until
    // injection.
    AudifyApplication.getAppComponent().inject(this);

    realm = Realm.getDefaultInstance();
    this.context = context.getApplicationContext();
    notificationUtil = NotificationUtil.getInstance(context.getApplicationContext());
    String action = intent.getAction();

    // The state extra is 0 for unplugged and 1 for plugged in; any other value, or a missing
    // extra, does nothing.
    if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
      // The wired-headset setting defaults to on, so plug events are handled unless the user
      // turned it off. The Realm is closed here because this return skips the close at the end.
      if (!isWiredHeadsetEnabled()) {
        realm.close();
        return;
      }
      if (intent.hasExtra("state")) {
        int state = intent.getIntExtra("state", 0);
        switch (state) {
          case 0:
            Timber.d("Wired headset plugged Out");
            headsetDisconnected();
            break;
          case 1:
            Timber.d("Wired headset plugged in");
            headsetConnected();
            break;
          default:
        }
      }
    } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
      if (intent.hasExtra("state")) {
        String state = intent.getStringExtra("state");
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
          Timber.d("ongoing call true RINGING");
          // While on_going_call is still set, a new ringing broadcast is ignored, so a second call
          // that rings is not announced.
          if (isThereACallAlreadyInProgress()) {
            realm.close();
            return;
          }
          // on_going_call is set only when caller ID is on and the number extra is present;
          // otherwise the flag stays false and later rings are not suppressed.
          if (sharedPreferenceManager.getSharedPreference("caller_id", false)
              && intent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)) {
            sharedPreferenceManager.setSharedPreference("on_going_call", true);
            String phoneNumber =
                intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            Timber.d("Phone number - %s", phoneNumber);
            String callerName = getContactNameFromNumber(context, phoneNumber);
            Timber.d("Caller name - %s", callerName);
            // announceCallerIdIfEnabled checks again whether the app is active, so the contact
            // lookup may run with nothing spoken.
            announceCallerIdIfEnabled(callerName);
          }
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
          Timber.d("ongoing call true OFFHOOK");
          sharedPreferenceManager.setSharedPreference("on_going_active_call", true);
          audifySpeaker.stopCallerIdAnnouncement();
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
          Timber.d("ongoing call false");
          audifySpeaker.stopCallerIdAnnouncement();
          sharedPreferenceManager.setSharedPreference("on_going_call", false);
          sharedPreferenceManager.setSharedPreference("on_going_active_call", false);
        }
      }
    } else if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)
        || BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {

      // Connections to a device whose name is stored in Realm as an AudifyBluetoothDevice are
      // ignored entirely.
      if (isBluetoothDeviceBlocked(intent)) {
        realm.close();
        return;
      }

      // A missing state extra defaults to 0, which equals STATE_DISCONNECTED, so it is treated as
      // a disconnect.
      int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
      // The connecting and disconnecting states are ignored.
      switch (state) {
        case BluetoothProfile.STATE_DISCONNECTED:
          Timber.d("Bluetooth State Disconnected");
          headsetDisconnected();
          break;
        case BluetoothProfile.STATE_CONNECTED:
          Timber.d("Bluetooth State Connected");
          headsetConnected();
          break;
        default:
      }
    } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
      // A missing extra yields -1, which neither branch below handles.
      int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
      Timber.d("state%s", state);
      if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
        Timber.d("BT SCO Music is now enabled. Play notifications");
        audifySpeaker.play("");
      } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
        Timber.d("BT SCO Music is now disabled");
      }
    } else if ("ACTION_STOP_TEXT_TO_SPEECH".equals(action)) {
      audifySpeaker.resetMessages();
    } else if ("ACTION_DISABLE_AUDIFY".equals(action)) {
      sharedPreferenceManager.setSharedPreference("audify_enabled", false);
      notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification("");
      autoSaveLocation("locate_disable_audify_headset");
      WidgetUtil.updateHeadphonesWidget(context);
    } else if ("ACTION_ENABLE_AUDIFY".equals(action)) {
      sharedPreferenceManager.setSharedPreference("audify_enabled", true);
      String turnOnAudifyMessage = context.getString(R.string.turn_on_audify);
      notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(turnOnAudifyMessage);
      WidgetUtil.updateHeadphonesWidget(context);
    } else if ("ACTION_DISABLE_AUDIFY_SPEAKER".equals(action)) {
      disableAudifySpeaker();
      notificationUtil.sendAudifyEnableOnSpeakerNotification();
      autoSaveLocation("locate_disable_audify_speaker");
      WidgetUtil.updateSpeakerWidget(context);
    } else if ("ACTION_ENABLE_AUDIFY_SPEAKER".equals(action)) {
      enableAudifySpeaker();
      String turnOnAudifyMessage = context.getString(R.string.turn_on_audify);
      notificationUtil.sendAudifySpeakerNotification(turnOnAudifyMessage);
      WidgetUtil.updateSpeakerWidget(context);
    } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
      // screen_on is only recorded here; nothing in this class reads it.
      sharedPreferenceManager.setSharedPreference("screen_on", true);
    } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
      sharedPreferenceManager.setSharedPreference("screen_on", false);
    } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
      // Unlocking the device clears pending messages, the same as the stop action.
      audifySpeaker.resetMessages();
    } else if ("ACTION_SKR_ENABLE_AUDIFY_PRIVACY_MODE".equals(action)) {
      sharedPreferenceManager.setSharedPreference("privacy_mode_key", true);
      String turnOnAudifyMessage = context.getString(R.string.turn_on_audify);
      notificationUtil.sendAudifySpeakerNotification(turnOnAudifyMessage);
    } else if ("ACTION_SKR_DISABLE_AUDIFY_PRIVACY_MODE".equals(action)) {
      sharedPreferenceManager.setSharedPreference("privacy_mode_key", false);
      String turnOnAudifyMessage = context.getString(R.string.turn_on_audify);
      notificationUtil.sendAudifySpeakerNotification(turnOnAudifyMessage);
    } else if ("ACTION_HDS_ENABLE_AUDIFY_PRIVACY_MODE".equals(action)) {
      sharedPreferenceManager.setSharedPreference("privacy_mode_key", true);
      String turnOnAudifyMessage = context.getString(R.string.turn_on_audify);
      notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(turnOnAudifyMessage);
      WidgetUtil.updateHeadphonesWidget(context);
    } else if ("ACTION_HDS_DISABLE_AUDIFY_PRIVACY_MODE".equals(action)) {
      sharedPreferenceManager.setSharedPreference("privacy_mode_key", false);
      String turnOnAudifyMessage = context.getString(R.string.turn_on_audify);
      notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(turnOnAudifyMessage);
      WidgetUtil.updateHeadphonesWidget(context);
    } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
      Timber.d("Charger connected");
      // Speaker mode follows the charger only when device_on_charge is enabled. Plugging in turns
      // it on, and unplugging turns it off and removes notification 101.
      if (sharedPreferenceManager.getSharedPreference("device_on_charge", false)) {
        enableAudifySpeaker();
        String turnOnAudifyMessage = context.getString(R.string.device_on_charge);
        notificationUtil.sendAudifySpeakerNotification(turnOnAudifyMessage);
      }
    } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
      Timber.d("Charger disconnected");
      if (sharedPreferenceManager.getSharedPreference("device_on_charge", false)) {
        disableAudifySpeaker();
        notificationUtil.removeNotification(101);
      }
    }

    // Reached by every branch that does not return early.
    realm.close();
  }

  private boolean isWiredHeadsetEnabled() {
    return sharedPreferenceManager.getSharedPreference("wired_headset_enabled_key", true);
  }

  private boolean isSpeakerModeEnabled() {
    return sharedPreferenceManager.getSharedPreference("audify_speaker_enabled", false);
  }

  private boolean isThereACallAlreadyInProgress() {
    return sharedPreferenceManager.getSharedPreference("on_going_call", false);
  }

  /**
   * key is one of the locate_ opt-in preferences, which default to false; the location is saved
   * only when that preference is true.
   */
  private void autoSaveLocation(String key) {
    if (sharedPreferenceManager.getSharedPreference(key, false)) {
      DeviceUtil.saveLocation(context, sharedPreferenceManager);
    }
  }

  private void disableAudifySpeaker() {
    sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", false);
  }

  private void enableAudifySpeaker() {
    sharedPreferenceManager.setSharedPreference("audify_speaker_enabled", true);
  }

  /**
   * Notification 101 is removed only when audify_enabled is on. The connected notification is
   * posted either way, so it appears even while the headset feature is off.
   */
  private void headsetConnected() {
    sharedPreferenceManager.setSharedPreference("headphones_connected", true);
    if (isAudifyOnHeadsetEnabled()) {
      notificationUtil.removeNotification(101);
    }
    String turnOnAudifyMessage = context.getString(R.string.audify_headset_connected);
    notificationUtil.sendAudifyOnHeadsetEnabledPersistentNotification(
        turnOnAudifyMessage);
    WidgetUtil.updateHeadphonesWidget(context);
  }

  /**
   * Clears queued speech, may save the location and removes notification 100. If speaker mode is
   * still on, it re-posts the speaker notification.
   */
  private void headsetDisconnected() {
    sharedPreferenceManager.setSharedPreference("headphones_connected", false);
    audifySpeaker.resetMessages();
    autoSaveLocation("locate_disconnect_headset");
    notificationUtil.removeNotification(100);
    if (isSpeakerModeEnabled()) {
      notificationUtil.sendAudifySpeakerNotification("");
    }
  }

  private boolean isAudifyOnHeadsetEnabled() {
    return sharedPreferenceManager.getSharedPreference("audify_enabled", false);
  }

  /**
   * The app counts as active when headset mode is on with a headset connected, or when speaker
   * mode is on by itself. For example, headphones_connected true with audify_enabled false and
   * speaker mode off gives false.
   */
  private boolean isAudifyRunning() {
    boolean audifyEnabled = sharedPreferenceManager.getSharedPreference("audify_enabled", false);
    boolean isHeadsetOn =
        sharedPreferenceManager.getSharedPreference("headphones_connected", false);
    boolean isSpeakerModeEnabled = isSpeakerModeEnabled();
    return (isHeadsetOn && audifyEnabled) || isSpeakerModeEnabled;
  }

  /**
   * Builds the text as the locale's incoming-call phrase, then " . ", the caller name and " .".
   * For example, phrase P and name X give "P . X .". Queued messages are dropped first so the
   * announcement plays next.
   */
  private void announceCallerIdIfEnabled(String callerName) {
    if (isAudifyRunning()) {
      String incomingCallerAnnouncement =
          TranslationUtil.INSTANCE.getAppropriateIncomingCallerAnnouncement(
              audifySpeaker.getCurrentLocale());
      incomingCallerAnnouncement =
          incomingCallerAnnouncement + " . " + callerName + " .";
      audifySpeaker.resetMessages();
      audifySpeaker.playCallerIdAnnouncement(incomingCallerAnnouncement);
    }
  }

  /**
   * Returns "" without the contacts permission, or the contact's display name when the lookup
   * finds one. Otherwise it returns the number spaced out character by character, or "" when the
   * number is empty.
   */
  private String getContactNameFromNumber(Context context, String phNumber) {
    int readContactsPermissionStatus =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS);
    if (readContactsPermissionStatus != PackageManager.PERMISSION_GRANTED) {
      return "";
    }
    Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
        Uri.encode(phNumber));
    String contactName = "";
    Cursor cursor =
        context.getContentResolver().query(uri, new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME }, null,
            null, null);
    // Only the first matching contact is used.
    if (cursor != null && cursor.moveToFirst()) {
      contactName =
          cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
    } else {
      if (!TextUtils.isEmpty(phNumber)) {
        contactName = getTtsFriendlyPhoneNumber(phNumber);
      }
    }
    // The cursor is closed on both the found and not-found paths before returning.
    if (cursor != null) {
      cursor.close();
    }
    return contactName;
  }

  /**
   * Appends a space after every character so text-to-speech reads the digits one at a time; "+12"
   * becomes "+ 1 2 " with a trailing space.
   */
  private String getTtsFriendlyPhoneNumber(String phNumber) {
    Timber.d("Actual Phone number - " + phNumber);
    StringBuilder stringBuilder = new StringBuilder();
    char[] phoneNumberArray = phNumber.toCharArray();
    for (char c : phoneNumberArray) {
      stringBuilder.append(c).append(" ");
    }
    Timber.d("TTSFriendly Phone number - " + stringBuilder);
    return stringBuilder.toString();
  }

  /**
   * Blocking goes by device name alone: a null device or an empty name is never blocked, and any
   * device whose name matches a stored one is.
   */
  @SuppressLint("MissingPermission")
  private boolean isBluetoothDeviceBlocked(Intent intent) {
    BluetoothDevice bluetoothDevice =
        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    if (bluetoothDevice == null || TextUtils.isEmpty(bluetoothDevice.getName())) return false;
    AudifyBluetoothDevice blockedDevice = realm.where(AudifyBluetoothDevice.class)
        .equalTo("deviceName", bluetoothDevice.getName())
        .findFirst();
    return blockedDevice != null;
  }
}
