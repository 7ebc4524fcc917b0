/*
 * Runs after an activation task completes and hands the updated key set from the captured
 * ConfigUpdate to the callback. It never checks whether the task succeeded, so the callback runs
 * after a failed activation too.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigUpdateCompleteListener implements OnCompleteListener {
    public final Function1 onConfigUpdated;
    public final ConfigUpdate configUpdate;

    public ConfigUpdateCompleteListener(Function1 onConfigUpdated, ConfigUpdate configUpdate) {
        this.onConfigUpdated = onConfigUpdated;
        this.configUpdate = configUpdate;
    }

    @Override
    public void onComplete(Task task) {
        Function1 callback = onConfigUpdated;
        // Both captured values and the task are checked for null first, so a missing one throws
        // before the callback runs.
        Intrinsics.checkNotNullParameter(callback, "$onConfigUpdated");
        ConfigUpdate configUpdate = this.configUpdate;
        Intrinsics.checkNotNullParameter(configUpdate, "$configUpdate");
        Intrinsics.checkNotNullParameter(task, "it");
        // Keys come from the update captured at construction, not from the task result.
        Set<String> updatedKeys = configUpdate.getUpdatedKeys();
        Intrinsics.checkNotNullExpressionValue(updatedKeys, "configUpdate.updatedKeys");
        callback.invoke(updatedKeys);
    }
}
