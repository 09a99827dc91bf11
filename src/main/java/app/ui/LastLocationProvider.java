/*
 * Wraps a LocationManager to fetch the last known position from a named provider. It also keeps a
 * TwilightState record and the context it was built with. Callers get back a Location or null
 * rather than an exception.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

final class LastLocationProvider {
    static LastLocationProvider sInstance;
    final LastLocationProvider.TwilightState state;
    final Context context;

    private final LocationManager locationManager;

    /**
     * A plain mutable record; a new one starts with all times at zero and isNight false.
     */
    static final class TwilightState {
        long nextUpdate;
        long yesterdaySunset;
        long todaySunrise;
        long todaySunset;
        long tomorrowSunrise;
        boolean isNight;
    }

    // Last known location of the provider if it is enabled, else null
    final Location lastKnownLocation(String provider) {
        try {
            if (locationManager.isProviderEnabled(provider)) {
                return locationManager.getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            // A disabled provider, a missing location permission or any other exception ends in
            // null. getLastKnownLocation may itself return null when no fix is stored.
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }

    LastLocationProvider(Context context, LocationManager locationManager) {
        this.state = new LastLocationProvider.TwilightState();
        this.context = context;
        this.locationManager = locationManager;
    }
}
