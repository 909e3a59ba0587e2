/*
 * A single-method contract that lets an owner release a resource.
 */
package unnamed;

// A resource handle that is closed when its owner is done.
public interface CloseableHandle {
    void close();
}
