/*
 * A stateless UI event, shared through its single INSTANCE.
 */
package app.navigation.events;

public final class NavigateToLanding extends UiEvent {
    public static final NavigateToLanding INSTANCE = new NavigateToLanding();
}
