/*
 * One shared entry with no fields; code can compare entries with INSTANCE by identity.
 */
package unnamed;

/**
 * The divider row of a context menu.
 */
public final class MenuDivider extends MenuEntry {
    public static final MenuDivider INSTANCE = new MenuDivider();
}
