// Stand-in for Google Maps' SupportMapFragment: a Fragment whose view is the stand-in GoogleMap's plain FrameLayout.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        deliverWhenReady();
        return map.view;
    }

    @Override
    public void onDestroyView() {
        map = null;
        super.onDestroyView();
    }

    /** The callback gets the map on the main thread once this fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // This stub never checks the calling thread, while the real fragment requires getMapAsync
        // to be called on the main thread.
        callbacks.add(callback);
        deliverWhenReady();
    }

    private void deliverWhenReady() {
        if (map != null && !callbacks.isEmpty()) {
            mainHandler.post(() -> {
                GoogleMap ready = map;
                if (ready == null) {
                    return;
                }
                List<OnMapReadyCallback> waiting = new ArrayList<>(callbacks);
                callbacks.clear();
                for (OnMapReadyCallback callback : waiting) {
                    callback.onMapReady(ready);
                }
            });
        }
    }
}
