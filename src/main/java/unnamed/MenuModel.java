/*
 * Extends AppCompat's MenuBuilder (the imported class, not this package's class of that name) with
 * a list of entries kept in insertion order.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

/**
 * A menu: the AppCompat menu model (items, shortcuts, actions, closing), and for text context
 * menus the entries to show (items: MenuEntry values, in order).
 */
public class MenuModel extends MenuBuilder {
    public final ArrayList items = new ArrayList();

    public MenuModel(Context context) {
        super(context);
    }
}
