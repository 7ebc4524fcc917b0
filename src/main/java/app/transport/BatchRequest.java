package app.transport;

/** The request a BatchLog belongs to; BatchLog only holds it. */
public final class BatchRequest {
}
