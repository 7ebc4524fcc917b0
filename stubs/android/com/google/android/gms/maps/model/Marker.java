// Stand-in for Google Maps' Marker: a marker on the stand-in map, with its position, title and the caller's tag.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private Object tag;

    public Marker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
