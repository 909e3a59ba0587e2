/*
 * Class with no members, usable only as a type or an identity marker.
 */
package unnamed;

public final class EmptySentinel {
}
