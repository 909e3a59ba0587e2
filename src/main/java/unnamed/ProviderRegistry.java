/*
 * Holds one shared, static, insertion-ordered map and nothing else.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ProviderRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
