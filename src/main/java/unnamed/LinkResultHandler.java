/*
 * Holds the RequestLogger it is given, fixed at construction.
 */
package unnamed;

// Turns a Link result into the confirmation state; logger gets parse failures.
public final class LinkResultHandler {
    public final RequestLogger logger;

    public LinkResultHandler(RequestLogger logger) {
        this.logger = logger;
    }
}
