/*
 * Marker interface that extends BaseMarker and declares no members.
 */
package unnamed;

public interface Marker2 extends BaseMarker {
}
