// Stand-in for firebase-datatransport's LogEventDropped (not served): only the type EventDropCount names.
package com.google.android.datatransport.runtime.firebase.transport;

/** A count of dropped log events and why they were dropped. */
public final class LogEventDropped {

    /** Why events were dropped. */
    public enum Reason {
    }
}
