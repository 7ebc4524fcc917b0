package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutine.PendingContinuation;
import coroutine.PendingContinuationImpl;

import kotlin.Result;

public final class TaskCompletionListener implements OnCompleteListener {

    public final PendingContinuation continuation;

    public TaskCompletionListener(final PendingContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(final Task task) {
        final Exception exception = task.getException();

        final PendingContinuation continuation = this.continuation;

        // An exception wins over cancellation. With no exception, a cancelled task cancels the
        // continuation and any other task resumes it with its result.
        if (exception == null) {
            if (task.isCanceled()) {
                ((PendingContinuationImpl) continuation).cancel(null);
            } else {
                // Read only after both checks have passed.
                final Object result = task.getResult();
                ((PendingContinuationImpl) continuation).resumeWith(result);
            }
        } else {
            // The exception goes through kotlin.a_2.b into a Result.Failure, so the continuation
            // is resumed with a value rather than by a throw.
            final Result.Failure failure = kotlin.a_2.b(exception);
            ((PendingContinuationImpl) continuation).resumeWith(failure);
        }
    }

}
