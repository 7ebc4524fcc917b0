package home;

public final class HomeNotice extends HomeEvent {

    /**
     * Stateless singleton; equals is inherited, so only this instance matches itself.
     */
    public static final HomeNotice INSTANCE = new HomeNotice();

}
