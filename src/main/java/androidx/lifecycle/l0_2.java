package androidx.lifecycle;

/**
 * Static helper: a null check that hands the argument back.
 */
public final class l0_2 {

    private l0_2() {
    }

    /** Throws NullPointerException when the argument is null, else returns it. */
    public static <T> T c(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }
}
