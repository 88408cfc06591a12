package in.miriren.audification.appfilter;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import in.miriren.audification.appfilter.model.AppFilter;
import in.miriren.audification.appfilter.model.AppInfo;
import in.miriren.audification.base.BusProvider;
import in.miriren.audification.prefs.PreferenceStore;

import io.realm.f;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadInstalledAppsIntentService extends IntentService {


    public static final String ACTION_LOAD_INSTSLLED_APPS = "LOAD_INSTALLED_APPS";
    /**
     * This is set only by startLoading, so the service expects startLoading to have run in this
     * process before onHandleIntent.
     */
    private static PreferenceStore preferences;

    public LoadInstalledAppsIntentService() {
        super("LoadInstalledAppsIntentService");
    }

    public static void startLoading(Context context) {
        preferences = PreferenceStore.getInstance(context);
        Intent intent = new Intent(context, LoadInstalledAppsIntentService.class);
        intent.setAction(ACTION_LOAD_INSTSLLED_APPS);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only LOAD_INSTALLED_APPS does any work, and any other action is ignored.
        switch (intent.getAction()) {
            case ACTION_LOAD_INSTSLLED_APPS:
                loadAndPostApps();
                break;
            default:
                break;
        }
    }

    private void loadAndPostApps() {
        ArrayList installedApps = getInstalledApps(preferences.getBoolean("system_apps_enabled", false));
        a.a.a_2.a(installedApps.size() + " loaded");
        BusProvider.getInstance().c(new AppsLoadedEvent(installedApps));
    }

    public ArrayList getInstalledApps(boolean showSystemApp) {
        ArrayList selectedApps = new ArrayList();
        ArrayList unselectedApps = new ArrayList();
        List packages = getApplicationContext().getPackageManager().getInstalledPackages(0);
        int pkgLen = packages.size();
        int progressPercentage = 0;
        for (int i = 0; i < pkgLen; i++) {
            PackageInfo packageInfo = (PackageInfo) packages.get(i);
            // When showSystemApp is false, only non-system packages and the "android" package are
            // kept. This app's own package is always left out.
            if ((showSystemApp || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM || packageInfo.packageName.equalsIgnoreCase("android")) && !packageInfo.packageName.equalsIgnoreCase("in.miriren.audify")) {
                AppInfo appInfo = toAppInfo(packageInfo);
                if (appInfo.isSelected()) {
                    selectedApps.add(appInfo);
                } else {
                    unselectedApps.add(appInfo);
                }
                // Progress is the index over all packages, skipped ones included, so it can jump.
                // For example, i = 49 of 200 gives round(24.5) = 25. An event is only sent for
                // packages that are kept.
                progressPercentage = i;
                progressPercentage = Math.round(progressPercentage/(float) pkgLen * 100);
                BusProvider.getInstance().c(new LoadingProgressEvent(progressPercentage));
            }
        }

        // selected apps come first, each group sorted on its own
        Collections.sort(selectedApps, new AppInfo());
        Collections.sort(unselectedApps, new AppInfo());
        // The returned list is selectedApps with the unselected group appended, so selected apps
        // always come first.
        selectedApps.addAll(unselectedApps);

        return selectedApps;
    }

    private AppInfo toAppInfo(PackageInfo pi) {
        String applicationId = pi.packageName;
        String applicationName = pi.applicationInfo.loadLabel(getApplicationContext().getPackageManager()).toString();
        Drawable applicationIcon = pi.applicationInfo.loadIcon(getApplicationContext().getPackageManager());
        // An app counts as selected only when no AppFilter row holds its applicationId.
        boolean isApplicationSelected = !isAppExcluded(applicationId);
        return new AppInfo(applicationId, applicationName, isApplicationSelected, applicationIcon);
    }

    private boolean isAppExcluded(String packageName) {
        f realm = f.a(getApplicationContext());
        boolean excluded = !realm.b(AppFilter.class).a("applicationId", packageName).a().isEmpty();
        realm.close();
        return excluded;
    }

}
