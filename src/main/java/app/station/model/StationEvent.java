/*
 * The base type for station screen events such as Idle, Loading, DrawRoute and FavoriteSuccess. It
 * extends ToastMessage, so these events can be passed wherever a ToastMessage is expected.
 */
package app.station.model;

import app.dialog.ToastMessage;

public abstract class StationEvent
extends ToastMessage {
}
