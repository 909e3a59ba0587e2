/*
 * An empty, non-final class with no members, usable as a base type or a marker.
 */
package unnamed;

public class SpanSpec {
}
