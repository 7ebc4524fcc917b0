/*
 * A station event with no data, used through its single INSTANCE.
 */
package app.station.model;

public final class Loading
extends StationEvent {
    public static final Loading INSTANCE = new Loading();
}
