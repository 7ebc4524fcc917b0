/*
 * Links a log source name to the raw list of its log events, both stored as given.
 */
package app.transport;


import java.util.Collections;
import java.util.List;

public final class LogSourceInfo {

  public static final int DEFAULT_VALUE;

  public final String logSource;

  public final List logEvents;

  static {
    DEFAULT_VALUE = 0;
    // Result is discarded.
  }

  public LogSourceInfo(String logSource, List logEvents) {
    this.logSource = logSource;
    this.logEvents = logEvents;
  }
}
