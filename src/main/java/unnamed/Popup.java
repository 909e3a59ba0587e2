/*
 * A plain ListView subclass that carries a mutable reference to the menu its items come from.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list a menu popup shows its items in; menu is the menu they belong to. */
public class Popup extends ListView {
    public Menu menu;

    public Popup(Context context) {
        super(context);
    }
}
