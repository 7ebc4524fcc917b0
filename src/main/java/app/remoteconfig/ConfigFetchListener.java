/*
 * Completion listener for a fetch task that runs the stored callback only when the task succeeds.
 * On failure it reads the exception and its message but passes neither on, and the callback does
 * not run.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchListener implements OnCompleteListener {
    public final Function0 onConfigFetched;

    public ConfigFetchListener(Function0 onConfigFetched) {
        this.onConfigFetched = onConfigFetched;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(onConfigFetched, "$onConfigFetched");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // The result is turned into text and dropped, so the callback receives nothing from
            // the task.
            Objects.toString(task.getResult());
            onConfigFetched.invoke();
        } else {
            // getException can return null, so the message is read only after a null check.
            Throwable exception = task.getException();
            if (exception != null) {
                exception.getMessage();
            }
            task.getException();
        }
    }
}
