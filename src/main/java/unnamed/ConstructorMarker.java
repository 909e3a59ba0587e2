/*
 * Only a private constructor exists, so no instance can be created outside the class.
 */
package unnamed;

/** Parameter type that tells the defaults constructor of a class apart from its full one; never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
