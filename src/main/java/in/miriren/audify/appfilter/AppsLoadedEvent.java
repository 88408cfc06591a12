/*
 * Immutable carrier for the loaded app list; getApps returns the same ArrayList it was built with,
 * so every subscriber sees one shared list.
 */
package in.miriren.audify.appfilter;

import in.miriren.audify.appfilter.model.InstalledApp;

import java.util.ArrayList;

/**
 * Posted by LoadInstalledAppsIntentService with the apps to list, read aloud ones first.
 */
public class AppsLoadedEvent {

    private final ArrayList<InstalledApp> apps;

    public AppsLoadedEvent(ArrayList<InstalledApp> apps) {
        this.apps = apps;
    }

    public ArrayList<InstalledApp> getApps() {
        return apps;
    }
}
