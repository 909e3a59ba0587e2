/*
 * Declares no members; the class only provides a type with a default constructor.
 */
package unnamed;

public final class NoOpHelper {
}
