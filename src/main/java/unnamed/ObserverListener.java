/*
 * The contract for nodes that take event scopes and report whether they are retained and enabled.
 */
package unnamed;

/** A node that observes events while enabled. */
public interface ObserverListener {
    void onEvent(EventScope eventScope);

    boolean isRetained();

    boolean isEnabled();
}
