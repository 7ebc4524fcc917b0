package home;

public final class HomeTrigger extends HomeEvent {

    /**
     * Only instance of this class; no equals override, so comparison is by identity.
     */
    public static final HomeTrigger INSTANCE = new HomeTrigger();

}
