package remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * One instance serves as both the success and failure callback of a task. RemoteConfigManager's
 * handlers are private to Firebase Performance, so neither outcome does anything here.
 */
public final class RemoteConfigListener implements OnSuccessListener<Boolean>, OnFailureListener {

    public final RemoteConfigManager manager;

    public RemoteConfigListener(final RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(final Boolean result) {
    }

    @Override
    public final void onFailure(final Exception exception) {
    }

}
