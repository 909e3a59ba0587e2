/*
 * Both methods hand Components.show a fixed group key and an array of their arguments. The two
 * keys differ by one, so each handle gets its own group.
 */
package unnamed;

/** Text field handle composables under their short name: each keeps what it shows in its group's slot. */
public final class TextFieldHandles {
    private TextFieldHandles() {
    }

    // The selection handles of the field, shown only when visible.
    public static void s(HandleFieldState fieldState, boolean visible, AbstractComposer composer, int changed) {
        Components.show(composer, -1344558920, new Object[]{fieldState, visible});
    }

    // The cursor handle of the field.
    public static void v(HandleFieldState fieldState, AbstractComposer composer, int changed) {
        Components.show(composer, -1344558921, new Object[]{fieldState});
    }
}
