// Stand-in for AutoStarter (not served): the auto-start settings screen exists only on some makers'
// phones, matched by Build.MANUFACTURER; this host's maker has none.
package com.judemanutd.autostarter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AutoStartPermissionHelper {

    private static final AutoStartPermissionHelper instance = new AutoStartPermissionHelper();

    public static AutoStartPermissionHelper getInstance() {
        return instance;
    }

    private Intent autoStartIntent() {
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "xiaomi":
                return new Intent().setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity");
            case "oppo":
                return new Intent().setClassName("com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            case "vivo":
                return new Intent().setClassName("com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            // Only three makers with one screen each; AutoStarter also knows other makers and
            // tries several screens per maker.
            default:
                return null;
        }
    }

    public boolean isAutoStartPermissionAvailable(Context context) {
        Intent intent = autoStartIntent();
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public boolean getAutoStartPermission(Context context) {
        if (!isAutoStartPermissionAvailable(context)) {
            return false;
        }
        context.startActivity(autoStartIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
