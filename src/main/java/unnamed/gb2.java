package unnamed;

import java.io.IOException;

/**
 * Writes one value into an encoder context.
 */
public interface gb2 {
    void a(Object value, Object context) throws IOException;
}
