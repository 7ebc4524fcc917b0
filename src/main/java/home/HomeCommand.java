package home;

public final class HomeCommand extends HomeEvent {

    /**
     * Single shared instance; Object equality applies, so identity is what counts.
     */
    public static final HomeCommand INSTANCE = new HomeCommand();

}
