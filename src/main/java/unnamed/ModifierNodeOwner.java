/*
 * c is set at construction and stays replaceable, being public and non-final.
 */
package unnamed;

/** An owner that already holds its modifier node (c). */
public class ModifierNodeOwner {
    public ModifierNode c;

    public ModifierNodeOwner(ModifierNode c) {
        this.c = c;
    }
}
