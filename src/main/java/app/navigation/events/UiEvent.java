/*
 * Abstract base for UI events that extends ToastMessage and adds no members.
 */
package app.navigation.events;

import app.dialog.ToastMessage;

public abstract class UiEvent extends ToastMessage {
}
