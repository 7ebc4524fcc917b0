/*
 * Records one dropped log event: the time it happened in milliseconds and the drop reason. Both
 * values are fixed at construction.
 */
package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;


public final class EventDropCount {

  public static final int DEFAULT_VALUE;

  public final long eventTimeMs;

  public final LogEventDropped.Reason reason;

  static {
    DEFAULT_VALUE = 0;
    // Result is discarded.
  }

  public EventDropCount(long eventTimeMs, LogEventDropped.Reason reason) {
    this.eventTimeMs = eventTimeMs;
    this.reason = reason;
  }
}
