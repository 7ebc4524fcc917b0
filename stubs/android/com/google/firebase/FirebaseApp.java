// Stand-in for Firebase's FirebaseApp: only its BackgroundStateChangeListener callback type.
package com.google.firebase;

public class FirebaseApp {
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
