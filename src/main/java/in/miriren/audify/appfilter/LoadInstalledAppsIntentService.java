/*
 * Builds the list of installed apps on the IntentService worker thread and posts it on the event
 * bus. startLoading sends an intent with the load action, and onHandleIntent passes the saved
 * system-apps preference to getInstalledApps. That method turns each kept package into an
 * InstalledApp whose selected flag comes from RealmManager's blocked list, and posts a
 * LoadingProgressEvent for each one. The finished list goes out as an AppsLoadedEvent, with
 * selected apps ahead of unselected ones.
 */
package in.miriren.audify.appfilter;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import in.miriren.audify.appfilter.model.BlockedApp;
import in.miriren.audify.appfilter.model.InstalledApp;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.BusProvider;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.util.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LoadInstalledAppsIntentService extends IntentService {


    public static final String ACTION_LOAD_INSTALLED_APPS = "LOAD_INSTALLED_APPS";

    @Inject
    SharedPreferenceManager sharedPreferencesManager;

    public LoadInstalledAppsIntentService() {
        super("LoadInstalledAppsIntentService");
    }

    public static void startLoading(Context context) {
        Intent intent = new Intent(context, LoadInstalledAppsIntentService.class);
        intent.setAction(ACTION_LOAD_INSTALLED_APPS);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens here, so sharedPreferencesManager is set before onHandleIntent runs.
        AudifyApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only the action set by startLoading does any work; intents with other actions are
        // ignored.
        switch (intent.getAction()) {
            case ACTION_LOAD_INSTALLED_APPS:
                loadAndPostApps();
                break;
            default:
                break;
        }
    }

    private void loadAndPostApps() {
        ArrayList<InstalledApp> installedApps = getInstalledApps(sharedPreferencesManager.getSharedPreference("system_apps_enabled", false));
        Timber.d(installedApps.size() + " loaded");
        BusProvider.getInstance().post(new AppsLoadedEvent(installedApps));
    }

    public ArrayList<InstalledApp> getInstalledApps(boolean showSystemApp) {
        ArrayList<InstalledApp> selectedApps = new ArrayList<>();
        ArrayList<InstalledApp> unselectedApps = new ArrayList<>();
        List<PackageInfo> packages = getApplicationContext().getPackageManager().getInstalledPackages(0);
        int pkgLen = packages.size();
        int progressPercentage = 0;
        for (int i = 0; i < pkgLen; i++) {
            PackageInfo packageInfo = packages.get(i);
            // A package is kept when system apps are shown, when it lacks FLAG_SYSTEM, or when it
            // is the package named android; this app's own package is always dropped.
            if ((showSystemApp || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM || packageInfo.packageName.equalsIgnoreCase("android")) && !packageInfo.packageName.equalsIgnoreCase("in.miriren.audify")) {
                InstalledApp appInfo = toAppInfo(packageInfo);
                if (appInfo.isSelected()) {
                    selectedApps.add(appInfo);
                } else {
                    unselectedApps.add(appInfo);
                }
                // Progress is measured over all packages, not just kept ones: with 200 packages, a
                // kept package at index 50 reports round(50 / 200 * 100) = 25.
                progressPercentage = Math.round(i / (float) pkgLen * 100);
                BusProvider.getInstance().post(new LoadingProgressEvent(progressPercentage));
            }
        }

        // selected apps come first, each group sorted on its own
        Collections.sort(selectedApps, new InstalledApp());
        Collections.sort(unselectedApps, new InstalledApp());
        // Appending the unselected group to the sorted selected group gives one list with the two
        // blocks in order.
        selectedApps.addAll(unselectedApps);

        return selectedApps;
    }

    private InstalledApp toAppInfo(PackageInfo pi) {
        String applicationId = pi.packageName;
        String applicationName = pi.applicationInfo.loadLabel(getApplicationContext().getPackageManager()).toString();
        Drawable applicationIcon = pi.applicationInfo.loadIcon(getApplicationContext().getPackageManager());
        // An app counts as selected only when no BlockedApp row holds its applicationId.
        boolean isApplicationSelected = !RealmManager.INSTANCE.isBlockedApp(new BlockedApp(applicationId));
        return new InstalledApp(applicationId, applicationName, isApplicationSelected, applicationIcon);
    }

}
