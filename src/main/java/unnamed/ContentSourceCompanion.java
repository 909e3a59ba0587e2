/*
 * Builds a new identifier on each call; results match constants by string, not by identity.
 */
package unnamed;

// ContentSource's companion: identifiers by name.
public final class ContentSourceCompanion {
    public final ContentSource named(String v1) {
        return new ContentSource(v1);
    }
}
