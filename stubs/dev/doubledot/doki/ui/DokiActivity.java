// Stand-in for Doki (not served): shows the device's battery-optimisation hint, here the system's
// ignore-battery-optimisation settings screen.
package dev.doubledot.doki.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Not an Activity, unlike Doki's, which shows per-maker advice.
 */
public class DokiActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
