/*
 * Works like the companion: each call wraps the given name in a new identifier.
 */
package unnamed;

/**
 * Form field identifiers by name.
 */
public final class ContentSources {
    public static ContentSource named(String name) {
        return new ContentSource(name);
    }
}
