/*
 * Declares an empty final class with no fields and no methods.
 */
package unnamed;

public final class IdentityField {
}
