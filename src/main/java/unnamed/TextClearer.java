/*
 * Function1 that casts its receiver to PropertyReceiver, sets description as its label through
 * PropertyActions.setLabel, and returns the unit value; a receiver of any other type throws
 * ClassCastException.
 */
package unnamed;

/** Semantics of a card (kind 10): its content description. */
public final class TextClearer implements kotlin.jvm.functions.Function1 {
    public final String description;
    public final int kind;

    public TextClearer(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        PropertyActions.setLabel((PropertyReceiver) receiver, description);
        return UnitValue.INSTANCE;
    }
}
