/*
 * Single-method interface through which a node receives the ConnectionEngine it is placed with.
 */
package unnamed;

/** A node told of the coordinator it is placed with. */
public interface StateUpdateListener {
    void updateState(ConnectionEngine engine);
}
