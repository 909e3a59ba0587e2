/*
 * A single mutable slot with no behaviour; callers read and write value directly.
 */
package unnamed;

/**
 * The horizontal position a caret keeps across vertical moves (null: none yet).
 */
public final class CachedOffset {
    public Object value;
}
