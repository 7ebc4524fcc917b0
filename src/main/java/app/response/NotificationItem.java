/*
 * Gson fills title, message and timestamp from keys of the same names; the getters return them
 * unchanged.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * One notification; timestamp is in .NET ticks (100 ns units since 0001-01-01).
 */
public final class NotificationItem {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * A long, so tick counts beyond the int range fit; an absent key leaves it at 0.
     */
    @SerializedName("timestamp")
    private long timestamp;

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String toString() {
        return "NotificationItem(title=" + title + ", message=" + message + ", timestamp=" + timestamp + ")";
    }
}
