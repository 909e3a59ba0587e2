/*
 * Gathers header pairs into a public insertion-ordered map. Putting a name again replaces its
 * value but keeps the name's first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Builds request headers; b() gives the finished headers.
public final class HeadersBuilder {
    public final Map headers = new LinkedHashMap();

    public final void put(String name, String value) {
        this.headers.put(name, value);
    }

    public final HeadersBuilder b() {
        return this;
    }
}
