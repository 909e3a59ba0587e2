/*
 * An immutable holder of one target object, set at construction.
 */
package unnamed;

/**
 * What a modifier element creates its node from: the value it targets.
 */
public final class ElementContext {
    public final Object target;

    public ElementContext(Object target) {
        this.target = target;
    }
}
