/*
 * A station event with no data, used through its single INSTANCE.
 */
package app.station.model;

public final class Idle
extends StationEvent {
    public static final Idle INSTANCE = new Idle();
}
