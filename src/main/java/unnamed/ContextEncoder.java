/*
 * Declares one operation over a value and a context; it may throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes one value into an encoder context.
 */
public interface ContextEncoder {
    void a(Object value, Object context) throws IOException;
}
