/*
 * Connects a Task's completion to a suspended coroutine. When the task finishes, the continuation
 * is resumed with the result, cancelled, or resumed with the failure. It is resumed once per
 * onComplete call.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

public final class TaskCompletionListener implements OnCompleteListener {

    public final CancellableContinuation continuation;

    public TaskCompletionListener(final CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(final Task task) {
        final Exception exception = task.getException();

        // An exception takes precedence, and the canceled state is checked only when there is
        // none.
        if (exception == null) {
            if (task.isCanceled()) {
                // Cancels the continuation with no cause given.
                continuation.cancel(null);
            } else {
                final Object result = task.getResult();
                // The raw result becomes the success value of the resumed call.
                continuation.resumeWith(result);
            }
        } else {
            // The exception goes through ResultKt.createFailure into a Result.Failure, so the continuation
            // is resumed with a value rather than by a throw.
            final Object failure = ResultKt.createFailure(exception);
            continuation.resumeWith(failure);
        }
    }

}
