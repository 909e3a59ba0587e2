/*
 * An immutable named key that holds its name string.
 */
package unnamed;

public final class FlagKey {
    public final String name;

    public FlagKey(String name) {
        this.name = name;
    }
}
