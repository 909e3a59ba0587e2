package unnamed;

import java.util.Objects;

/**
 * Null-safe equality (Kotlin's ==).
 */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
