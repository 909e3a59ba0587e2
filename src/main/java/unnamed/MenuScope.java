/*
 * Holds one ItemList, created with the scope, for callers to fill.
 */
package unnamed;

/**
 * Where a text field's context menu is filled in.
 */
public final class MenuScope {
    public final ItemList items = new ItemList();
}
