/*
 * A single callback that takes a link as a String and opens it.
 */
package unnamed;

/**
 * Opens a link.
 */
public interface UriOpener {
    void openUri(String uri);
}
