/*
 * toMap returns a fresh LinkedHashMap copy in params' iteration order, so callers may change the
 * copy without touching params.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Extra request params, sent beside the payment method params.
public final class ExtraParams {
    public final Map params;

    public ExtraParams(Map params) {
        this.params = params;
    }

    public final Map toMap() {
        return new LinkedHashMap(this.params);
    }
}
