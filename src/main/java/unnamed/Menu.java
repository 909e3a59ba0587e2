/*
 * A MenuModel subtype, built from a context, that adds no behavior.
 */
package unnamed;

import android.content.Context;

/** The menu a popup shows; its items are selected and hovered. */
public class Menu extends MenuModel {
    public Menu(Context context) {
        super(context);
    }
}
