// Stand-in for Google Maps' BitmapDescriptor: the image a marker shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in only: lets the stand-in map draw the marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
