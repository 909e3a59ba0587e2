/*
 * A single release operation.
 */
package unnamed;

/**
 * A registration or resource that is released once.
 */
public interface Disposable {
    void dispose();
}
