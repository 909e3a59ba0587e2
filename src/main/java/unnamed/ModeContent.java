/*
 * Link content variant that carries a single web authentication mode, fixed once built.
 */
package unnamed;

public final class ModeContent implements LinkContent {
    public final WebAuthMode mode;

    public ModeContent(WebAuthMode mode) {
        this.mode = mode;
    }
}
