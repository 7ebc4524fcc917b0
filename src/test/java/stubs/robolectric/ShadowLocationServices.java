// Stand-in for play-services-location's fused provider under Robolectric (no Google Play services there): a shadow of LocationServices whose client answers getLastLocation() from the platform LocationManager.
package stubs.robolectric;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        Context application = context.getApplicationContext();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation") && method.getParameterCount() == 0) {
                        return lastLocation(application);
                    }
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocationProviderClient stand-in";
                    }
                    // Any other client call, such as requesting location updates, throws
                    // UnsupportedOperationException here, while the Play services client carries
                    // it out.
                    throw new UnsupportedOperationException("Stand-in fused location client: " + method.getName() + " is not supported");
                });
    }

    /** The newest last known location of the device's providers, or null when none has a fix. */
    private static Task<Location> lastLocation(Context context) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Picks the newest fix by elapsed realtime among the enabled platform providers,
                // where the Play services client answers from its own fused location.
                if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
