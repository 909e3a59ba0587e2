/*
 * Single accessor: key() returns the object the node is looked up by.
 */
package unnamed;

// A node found by its traversal key.
public interface KeyedNode {
    Object key();
}
