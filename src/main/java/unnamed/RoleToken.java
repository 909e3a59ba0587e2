/*
 * An immutable wrapper around one role index.
 */
package unnamed;

/** The role that owns a packed count (bits 27..30 of the counter). */
public final class RoleToken {
    public final int index;

    public RoleToken(int index) {
        this.index = index;
    }
}
