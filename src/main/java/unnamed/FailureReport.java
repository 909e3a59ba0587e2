/*
 * fields flattens the failure into a map that keeps insertion order: component, operation, class
 * name, message, and a category from NetworkUtils.classifyFailure.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A failure described for diagnostics: component, operation, error class, message and category. */
public final class FailureReport {
    public final String component;
    public final String operation;
    public final Throwable error;

    public FailureReport(Throwable error, String component, String operation) {
        this.error = error;
        this.component = component;
        this.operation = operation;
    }

    public final Map fields() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("failureComponent", this.component);
        map.put("failureOperation", this.operation);
        // The fully qualified class name, e.g. java.net.SocketTimeoutException.
        map.put("failureClass", this.error.getClass().getName());
        String message = this.error.getMessage();
        // A null message becomes an empty string, so failureMessage is never null.
        map.put("failureMessage", message != null ? message : "");
        map.put("failureCategory", NetworkUtils.classifyFailure(this.error));
        return map;
    }
}
