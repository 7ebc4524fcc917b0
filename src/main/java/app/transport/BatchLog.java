/*
 * Keeps one batch of log data: a request, a raw list of events, a clientType wrapper and a log
 * source name. The constructor stores each reference as given.
 */
package app.transport;


import java.util.Collections;
import java.util.List;

public final class BatchLog {

  public static final int DEFAULT_VALUE;

  public final BatchRequest request;

  public final List events;

  public final EventWrapper clientType;

  public final String logSource;

  static {
    DEFAULT_VALUE = 0;
    // Result is discarded.
  }

  public BatchLog(BatchRequest request, List events, EventWrapper clientType, String logSource) {
    this.request = request;
    this.events = events;
    this.clientType = clientType;
    this.logSource = logSource;
  }
}
