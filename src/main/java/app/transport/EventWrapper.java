/*
 * Wraps a single EventPayload in a final field.
 */
package app.transport;


public final class EventWrapper {

  public static final int DEFAULT_VALUE;

  public final EventPayload event;

  static {
    DEFAULT_VALUE = 0;
    // Result is discarded.
  }

  public EventWrapper(EventPayload event) {
    this.event = event;
  }
}
