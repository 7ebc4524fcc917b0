// Stand-in for Google Maps' UiSettings: the flags only (the stand-in map draws no controls).
package com.google.android.gms.maps;

/**
 * This stub keeps only three flags, while the real class also has zoom and gesture settings.
 */
public final class UiSettings {
    private boolean compassEnabled = true;
    private boolean mapToolbarEnabled = true;
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
