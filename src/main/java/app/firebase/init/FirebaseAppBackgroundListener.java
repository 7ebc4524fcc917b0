package app.firebase.init;

import com.google.firebase.FirebaseApp;

/**
 * Listens for background state changes of the held app and ignores them.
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
