/*
 * One setter through which an implementer receives an integer offset.
 */
package unnamed;

/** Holds an int offset that layout updates. */
public interface SessionHolder {
    void setOffsetValue(int value);
}
