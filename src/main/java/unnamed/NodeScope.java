/*
 * Owns one Chain whose ends are null until the chain is built; the chain is never replaced.
 */
package unnamed;

/** A layout node's modifier chain: outer is its outermost coordinator's node. */
public final class NodeScope {
    public final Chain chain = new Chain();

    /** The ends of the chain. */
    public static final class Chain {
        public Object outer;
        public Object inner;
    }
}
