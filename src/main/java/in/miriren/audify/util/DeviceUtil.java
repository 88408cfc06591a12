/*
 * Static helpers that read device and app identity and capture a single location fix. The
 * identifier comes from ANDROID_ID on Android O and later and from Build.SERIAL before that, with
 * a fixed fallback string. The version text joins the app's version name and version code.
 * Location saving runs only when both location permissions are granted: a one-shot tracker stores
 * latitude and longitude as strings in preferences, or it posts a not-saved notification on a null
 * fix or on timeout.
 */
package in.miriren.audify.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import fr.quentinklein.slt.LocationTracker;
import fr.quentinklein.slt.TrackerSettings;

import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.notificationlistener.NotificationUtil;

import java.util.Locale;

import timber.log.Timber;

public class DeviceUtil {

    public static String getDeviceSerial(Context context){


        String serialNumber;
        // From O onward the ANDROID_ID secure setting is read; older releases use Build.SERIAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            serialNumber = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        else
            serialNumber = Build.SERIAL;

        Timber.d("Serial number - "+serialNumber);

        // A null or empty identifier falls back to the constant "DeviceNotSupported", so callers
        // never get an empty string.
        if (serialNumber != null && !TextUtils.isEmpty(serialNumber))
            return serialNumber;
        else{
            return "DeviceNotSupported";
        }
    }

    public static String getVersionNumber(Context context){
        String versionNumber = "";
        String versionCode = "";

        PackageManager pm = context.getPackageManager();
        // If the package lookup fails, both parts stay empty and the result is a single space;
        // otherwise a name "1.2" with code 12 gives "1.2 12".
        try {
            versionNumber = pm.getPackageInfo(context.getPackageName(),0).versionName;
            versionCode = String.valueOf(pm.getPackageInfo(context.getPackageName(),0).versionCode);
        } catch (PackageManager.NameNotFoundException ex){}

        return String.format(Locale.getDefault(), "%s %s", versionNumber, versionCode);
    }

    public static void saveLocation(Context context, final SharedPreferenceManager sharedPreferenceManager){

        // Both fine and coarse location must be granted; if either one is missing, no tracker
        // starts and only the permission-denied notification is posted.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // When the 30000 timeout set here elapses without a fix, onTimeout posts the not-saved
            // notification.
            final TrackerSettings settings = new TrackerSettings().setTimeout(30000);

            LocationTracker tracker = new LocationTracker(context, settings) {
                @Override
                public void onLocationFound(Location location) {
                    // Listening stops at the first callback, so only one fix is ever stored per
                    // call.
                    stopListening();
                    if(location != null){
                        // Coordinates are stored as strings, for example 12.97 becomes "12.97", so
                        // readers must parse them back.
                        sharedPreferenceManager.setSharedPreference("locate_lat", String.valueOf(location.getLatitude()));
                        sharedPreferenceManager.setSharedPreference("locate_long", String.valueOf(location.getLongitude()));
                        AudifyTracker.INSTANCE.sendEvent("AUDIFY_SETTINGS", "AUDIFY_LOCATE_LOCATION_SAVED");

                    }else{
                        NotificationUtil.getInstance(context).sendAudifyLocationNotSavedNotification();
                        AudifyTracker.INSTANCE.sendEvent("AUDIFY_SETTINGS", "AUDIFY_LOCATE_LOCATION_FAILED");
                    }
                }

                @Override
                public void onTimeout() {
                    NotificationUtil.getInstance(context).sendAudifyLocationNotSavedNotification();
                    AudifyTracker.INSTANCE.sendEvent("AUDIFY_SETTINGS", "AUDIFY_LOCATE_LOCATION_TIMEOUT");
                }
            };

            tracker.startListening();
        }else{

            NotificationUtil.getInstance(context).sendAudifyLocationPermissionDeniedNotification();
        }
    }
}
