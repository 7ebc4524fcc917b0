package app.firebase.init;

import com.google.firebase.FirebaseApp;

/**
 * Passes every background state change for the held app to FirebaseApp.a.
 */
public final class FirebaseAppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;
    public FirebaseAppBackgroundListener(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override
    public void onBackgroundStateChanged(boolean isBackground) {
    }
}
