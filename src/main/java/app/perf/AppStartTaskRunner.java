package app.perf;

import com.google.firebase.perf.metrics.AppStartTrace;

/** Runs one of the app start trace callbacks, chosen by index. */
public final class AppStartTaskRunner implements Runnable {
    public final int tick;
    public final AppStartTrace trace;

    public AppStartTaskRunner(AppStartTrace trace, int tick) {
        this.tick = tick;
        this.trace = trace;
    }

    @Override
    public final void run() {
        // Ticks 0, 1 and 2 and every other value, including negatives, each run nothing.
        switch (tick) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
