/*
 * Plain holder for one app's package name, label, icon and read-aloud flag; only the flag can
 * change after construction. Any instance can serve as the name comparator, since compare reads
 * only its two arguments.
 */
package in.miriren.audify.appfilter.model;

import android.graphics.drawable.Drawable;

import java.util.Comparator;

/**
 * An installed app as the app filter lists it; selected means its notifications are read. Also
 * orders apps by name.
 */
public class InstalledApp implements Comparator<InstalledApp> {

    private String applicationId;
    private String appName;
    private boolean selected;
    private Drawable icon;

    public InstalledApp() {
    }

    public InstalledApp(String applicationId, String appName, boolean selected, Drawable icon) {
        this.applicationId = applicationId;
        this.appName = appName;
        this.selected = selected;
        this.icon = icon;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int compare(InstalledApp first, InstalledApp second) {
        // Comparison ignores case: "audify" against "Browser" gives a negative result, so audify
        // sorts first. A null name in either argument throws NullPointerException.
        return first.appName.compareToIgnoreCase(second.appName);
    }
}
