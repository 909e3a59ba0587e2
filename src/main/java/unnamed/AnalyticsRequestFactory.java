/*
 * Turns an ErrorEvent and optional parameters into a flat map ready to send. The fixed keys come
 * first and the caller's entries are merged after them.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds analytics requests: the event name with its parameters and the app's package. */
public final class AnalyticsRequestFactory {
    public final Context context;
    public final SilentLogger logger;
    public final Supplier configuration;

    public AnalyticsRequestFactory(Context context, SilentLogger logger, Supplier configuration) {
        this.context = context;
        this.logger = logger;
        this.configuration = configuration;
    }

    public final Map createRequest(ErrorEvent event, Map params, Object extras) {
        LinkedHashMap request = new LinkedHashMap();
        // String.valueOf turns a null payload into the text "null" instead of throwing.
        request.put("event", String.valueOf(event.payload));
        request.put("app_name", this.context.getPackageName());
        // Params are put after the fixed keys, so an entry named event or app_name replaces them.
        // Null params adds nothing.
        if (params != null) {
            request.putAll(params);
        }
        return request;
    }
}
