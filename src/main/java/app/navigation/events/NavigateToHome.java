/*
 * Has no fields, so the one shared INSTANCE serves every use.
 */
package app.navigation.events;

public final class NavigateToHome extends UiEvent {
    public static final NavigateToHome INSTANCE = new NavigateToHome();
}
