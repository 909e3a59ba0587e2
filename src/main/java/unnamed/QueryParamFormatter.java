/*
 * Turns a parameter name into a "name=value" query fragment using a lookup map. It works as a
 * Kotlin one-argument function.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1 writes one query parameter, name=value, with the value taken from the map (empty when
 * absent) and URL-encoded as UTF-8.
 */
public final class QueryParamFormatter implements Function1 {
    public final int kind;
    public final Map values;

    public QueryParamFormatter(int kind, Map values) {
        this.kind = kind;
        this.values = values;
    }

    /**
     * Only the value is encoded; the name is used as it is. Name "q" with value "a b" gives
     * "q=a+b", and a missing or null value gives "q=".
     */
    @Override
    public final Object invoke(Object name) {
        try {
            Object value = values.get(name);
            return name + "=" + URLEncoder.encode(value != null ? value.toString() : "", "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this wrapping is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
