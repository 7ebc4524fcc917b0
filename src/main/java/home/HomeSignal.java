package home;

public final class HomeSignal extends HomeEvent {

    /**
     * Single shared instance; equals is not overridden, so comparison is by identity.
     */
    public static final HomeSignal INSTANCE = new HomeSignal();

}
