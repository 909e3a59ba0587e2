/*
 * Names a dispatcher by a string.
 */
package unnamed;

public final class DispatcherRef {
    public final String name;

    public DispatcherRef(String name) {
        this.name = name;
    }
}
