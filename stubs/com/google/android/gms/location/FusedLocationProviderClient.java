// Stand-in for Google Play services (play-services-location, not on the class path here): only what the app calls.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Gives the device's location from LocationManager: the newest last known fix among the GPS,
 * network and passive providers, or null when there is none.
 */
public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressLint("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null && (token == null || !token.isCancellationRequested())) {
            String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
            for (String provider : providers) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
                } catch (SecurityException | IllegalArgumentException e) {
                    return done(null, e);
                }
            }
        }
        return done(best, null);
    }

    public Task<Location> getLastLocation() {
        return getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
    }

    private static Task<Location> done(Location result, Exception e) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        if (e != null) source.setException(e);
        else source.setResult(result);
        return source.getTask();
    }
}
