/*
 * Keeps one controller reference, untyped and fixed at construction.
 */
package unnamed;

public final class KeyboardHolder {
    public final Object controller;

    public KeyboardHolder(Object controller) {
        this.controller = controller;
    }
}
