/*
 * Maps a theme code to AppCompat's default night mode: "1" is light, "2" is dark and "3" follows
 * the time of day. Any other string leaves the mode unchanged, and a null argument throws from the
 * switch.
 */
package in.miriren.audify.util;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeUtil {

    public static boolean IS_THEME_CHANGED = false;

    public static void setTheme(String theme){
        switch (theme) {
            case "1":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "2":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "3":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_TIME);
                break;
        }
    }
}
