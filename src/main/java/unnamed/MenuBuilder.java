/*
 * Collects context menu rows in insertion order in a public list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects the rows of a context menu as shown: each row has a label, an optional icon and an
 * action; dividers are MenuDivider.INSTANCE.
 */
public final class MenuBuilder {
    public final ArrayList entries = new ArrayList();

    // mask is unused here (all arguments are given).
    public static void addItem(MenuBuilder builder, Supplier label, IconContent icon, Runnable action, int mask) {
        // Each call appends one Row and nothing is deduplicated, so adding the same label twice
        // shows it twice.
        builder.entries.add(new Row(label, icon, action));
    }

    /**
     * An immutable row; the label stays a Supplier, read only when something asks for it.
     */
    public static final class Row {
        public final Supplier label;
        public final IconContent icon;
        public final Runnable action;

        public Row(Supplier label, IconContent icon, Runnable action) {
            this.label = label;
            this.icon = icon;
            this.action = action;
        }
    }
}
