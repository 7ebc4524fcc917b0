package app.firebase.init;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

/**
 * Defers work until get. Kind 0 calls FirebaseApp.b with the app; kind 1 calls
 * DefaultHeartBeatController.c with the string. Any other kind takes the second path.
 */
public final class ProviderFactory implements Provider {
    public final Object argument;
    public final int kind;
    public final Context context;


    public ProviderFactory(FirebaseApp argument, Context context) {
        kind = 0;
        this.argument = argument;
        this.context = context;
    }


    public ProviderFactory(Context context, String instanceToConcat) {
        kind = 1;
        this.context = context;
        this.argument = instanceToConcat;
    }


    @Override
    public final Object get() {

        switch (kind) {
            case 0:
                return FirebaseApp.b((FirebaseApp) argument, context);
            default:
                return DefaultHeartBeatController.c(context, (String) argument);
        }
    }
}
