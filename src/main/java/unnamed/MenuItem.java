/*
 * An immutable context menu entry that pairs an identifying key and a label with an icon resource
 * and a click runnable.
 */
package unnamed;

/**
 * A context menu item: its key (what it does), label, icon resource (0: none) and click action.
 */
public final class MenuItem extends MenuEntry {
    public final Object key;
    public final String label;
    /**
     * 0 stands for no icon, since Android never assigns resource id 0.
     */
    public final int iconRes;
    public final Runnable onClick;

    public MenuItem(Object key, String label, int iconRes, Runnable onClick) {
        this.key = key;
        this.label = label;
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}
