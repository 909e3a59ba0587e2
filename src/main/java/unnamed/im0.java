/*
 * Keeps the serializers map by reference, exactly as passed, without copying it.
 */
package unnamed;

import java.util.Map;

public final class im0 {
    public final java.util.Map serializers;

    public im0(java.util.Map serializers) {
        this.serializers = serializers;
    }
}
