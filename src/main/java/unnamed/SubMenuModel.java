/*
 * A MenuModel that also keeps a reference to its parent menu, set once in the constructor.
 */
package unnamed;

import android.content.Context;

/** A submenu, opened from an item of its parent menu. */
public final class SubMenuModel extends MenuModel {
    public final MenuModel parent;

    public SubMenuModel(Context context, MenuModel parent) {
        super(context);
        this.parent = parent;
    }
}
