// Stand-in for simple-location-tracker (fr.quentinklein.slt is not served): asks Android's
// LocationManager for updates from every enabled provider and reports the first fix, or a timeout.
package fr.quentinklein.slt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class LocationTracker implements LocationListener {

    private final LocationManager locationManager;
    private final TrackerSettings settings;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::stopAndTimeout;
    private boolean listening;

    public LocationTracker(Context context, TrackerSettings settings) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.settings = settings;
    }

    public abstract void onLocationFound(Location location);

    public abstract void onTimeout();

    @SuppressLint("MissingPermission")
    public void startListening() {
        listening = true;
        for (String provider : locationManager.getProviders(true)) {
            // Every enabled provider at 0 ms and 0 m; the library's settings choose GPS, network
            // or passive and the interval and distance.
            locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        }
        // Fires even after a fix unless stopListening was called; the library skips onTimeout once
        // a location was found.
        handler.postDelayed(timeout, settings.timeout);
    }

    public void stopListening() {
        listening = false;
        handler.removeCallbacks(timeout);
        locationManager.removeUpdates(this);
    }

    private void stopAndTimeout() {
        if (listening) {
            stopListening();
            onTimeout();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listening) {
            onLocationFound(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
