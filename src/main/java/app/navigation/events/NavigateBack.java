package app.navigation.events;

public final class NavigateBack extends UiEvent {
    /**
     * Stateless event, so one shared instance stands for every use.
     */
    public static final NavigateBack INSTANCE = new NavigateBack();
}
