package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's closeFinally under its shrunk name: closes, keeping cause as the primary failure.
 */
public final class xq7 {
    private xq7() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
