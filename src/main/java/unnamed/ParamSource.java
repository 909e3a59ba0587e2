/*
 * Holds a map of request params and hands out copies of it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// A fixed set of request params.
public final class ParamSource {
    public final Map params;

    public ParamSource(Map params) {
        this.params = params;
    }

    public final Map toMap() {
        // Each call returns a new copy in the stored map's iteration order, so changes to it leave
        // params untouched.
        return new LinkedHashMap(this.params);
    }
}
