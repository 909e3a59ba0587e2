/*
 * Exposes only whether the node currently holds focus, through isFocused.
 */
package unnamed;

// The focus state of a node as its focus-changed callbacks see it.
public interface FocusSnapshot {
    boolean isFocused();
}
