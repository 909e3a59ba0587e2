/*
 * A Supplier that reads its menu item's label on every get call, so a label changed later is
 * returned.
 */
package unnamed;

/**
 * Kind 16 gives a menu item's label.
 */
public final class LabelProvider implements Supplier {
    public final int kind;
    public final MenuItem item;

    public LabelProvider(int kind, MenuItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object get() {
        return item.label;
    }
}
