/*
 * read resolves a local key; startGroup opens a group by its integer key, and endGroup closes it.
 */
package unnamed;

/** The composer as read by helpers: composition locals and groups. */
public interface CompositionScope {
    Object read(LocalKey key);

    void startGroup(int key);

    void endGroup(boolean endNode);
}
