// Stand-in for Google Maps' GoogleMap: no tiles; keeps markers, camera and flags, and shows each marker as its icon (or a red dot) on a plain background, placed by a Mercator projection of the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** The map's view; each marker's view carries the Marker as its tag and the title as its content description. */
    final FrameLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, View> markers = new LinkedHashMap<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;

    GoogleMap(Context context) {
        view = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeMarkers(right - left, bottom - top);
            }
        };
        view.setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xDF));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This stub only stores the flag, while the real map throws a SecurityException when the
        // app lacks location permission.
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(cameraPosition);
        // Zoom is clamped to the fixed range 2 to 21 in this stub, whereas the real map's zoom
        // limits depend on the map type and the area shown.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        view.requestLayout();
    }

    /** No animation: the camera is where the update puts it at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        View markerView;
        if (options.getIcon() != null) {
            ImageView image = new ImageView(view.getContext());
            image.setImageBitmap(options.getIcon().getBitmap());
            markerView = image;
            view.addView(markerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(0xEA, 0x43, 0x35));
            dot.setStroke(dp(2), Color.WHITE);
            markerView = new View(view.getContext());
            markerView.setBackground(dot);
            view.addView(markerView, new FrameLayout.LayoutParams(dp(16), dp(16)));
        }
        markerView.setTag(marker);
        markerView.setContentDescription(options.getTitle());
        markerView.setOnClickListener(v -> onMarkerClicked(marker));
        markers.put(marker, markerView);
        return marker;
    }

    public void clear() {
        for (View markerView : markers.values()) {
            view.removeView(markerView);
        }
        markers.clear();
    }

    /** Without a listener, or when it returns false, the camera centres on the marker. */
    private void onMarkerClicked(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            // No info window opens in this stub, while the real map's default marker click both
            // centres the camera and shows the marker's info window.
            moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
        }
    }

    /** Puts each marker's bottom centre on its position, projected (Web Mercator) around the camera target. */
    private void placeMarkers(int width, int height) {
        double worldSize = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, cameraPosition.zoom);
        double centreX = mercatorX(cameraPosition.target) * worldSize;
        double centreY = mercatorY(cameraPosition.target) * worldSize;
        for (Map.Entry<Marker, View> entry : markers.entrySet()) {
            View markerView = entry.getValue();
            int x = (int) Math.round(width / 2.0 + mercatorX(entry.getKey().getPosition()) * worldSize - centreX);
            int y = (int) Math.round(height / 2.0 + mercatorY(entry.getKey().getPosition()) * worldSize - centreY);
            int w = markerView.getMeasuredWidth();
            int h = markerView.getMeasuredHeight();
            markerView.layout(x - w / 2, y - h, x - w / 2 + w, y);
        }
    }

    private static double mercatorX(LatLng position) {
        return (position.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng position) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, position.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private int dp(int value) {
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }
}
