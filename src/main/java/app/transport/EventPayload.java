package app.transport;

/** The payload an EventWrapper holds; EventWrapper only stores it. */
public final class EventPayload {
}
