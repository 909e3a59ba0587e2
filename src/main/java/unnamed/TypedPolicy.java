/*
 * Holds only the type number; what each type does is decided by the code that reads it.
 */
package unnamed;

// A small policy chosen by type: 19-22 float policies, 26 the centre arrangement (rectangles
// match when they overlap), 27 the end arrangement (a rectangle's centre lies in the zone).
public final class TypedPolicy {
    public final int type;

    public TypedPolicy(int type) {
        this.type = type;
    }
}
