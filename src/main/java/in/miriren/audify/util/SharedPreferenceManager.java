/*
 * Wraps an injected SharedPreferences with overloaded getters and setters for int, String and
 * boolean values; the type of the default or value argument picks the overload. Writes use
 * apply(), which updates the in-memory values at once and saves to disk asynchronously, so a read
 * right after a set sees the new value.
 */
package in.miriren.audify.util;

import android.content.SharedPreferences;

import javax.inject.Inject;

public final class SharedPreferenceManager {

    private final SharedPreferences sharedPreferences;

    @Inject
    public SharedPreferenceManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Reading a key that holds a different type makes SharedPreferences throw ClassCastException.
     */
    public int getSharedPreference(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public String getSharedPreference(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public boolean getSharedPreference(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setSharedPreference(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void setSharedPreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void setSharedPreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
