package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set from items (Kotlin's setOf). */
public final class LocaleResolver {
    private LocaleResolver() {
    }

    public static Set setOf(Object[] items) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(items)));
    }

    // A list of the items (Kotlin's listOf).
    public static java.util.List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
