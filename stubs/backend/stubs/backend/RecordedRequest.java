// Stand-in for the app's REST backend: one request as the stub backend saw it.
package stubs.backend;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** A request the stub backend received: method, path (with query), headers and body. */
public final class RecordedRequest {
    public final String method;
    public final String path;
    public final String body;
    private final Map<String, String> headers;

    RecordedRequest(String method, String path, Map<String, String> headers, String body) {
        this.method = method;
        this.path = path;
        this.body = body;
        Map<String, String> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        copy.putAll(headers);
        this.headers = Collections.unmodifiableMap(copy);
    }

    /** The first value of a header, looked up without regard to case; null when absent. */
    public String header(String name) {
        return headers.get(name);
    }

    public Map<String, String> headers() {
        return headers;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%s %s %s", method, path, headers);
    }
}
