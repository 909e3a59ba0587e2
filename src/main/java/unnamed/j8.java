/*
 * Has no members, so an instance carries nothing but its identity.
 */
package unnamed;

public final class j8 {
}
