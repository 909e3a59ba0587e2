/*
 * Holds the arguments for one ActionRows.render call and replays them when invoked as a
 * two-argument operation with a composition scope and an Integer. Each invocation renders the same
 * stored values and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposableAction implements BinaryOperation {
    public final Supplier config;
    public final boolean enabled;
    public final String id;
    public final CallbackSet callbacks;
    public final int flags;
    public final boolean flag;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    public ComposableAction(String str, String str2, Supplier supplier, boolean z, boolean z2, boolean z3, String str3, CallbackSet callbackSet, int i) {
        this.id = str;
        this.title = str2;
        this.config = supplier;
        this.enabled = z;
        this.visible = z2;
        this.flag = z3;
        this.subtitle = str3;
        this.callbacks = callbackSet;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        // The casts throw ClassCastException if the caller passes anything other than a
        // CompositionScope and an Integer. The Integer is only null-checked through getClass and
        // its value is otherwise ignored.
        CompositionScope scope = (CompositionScope) obj;
        ((Integer) i).getClass();
        // The stored flags are ORed with 1 before FlagUtils.normalize, so bit 0 is always set; for
        // example, flags 4 becomes 5.
        ActionRows.render(this.id, this.title, this.config, this.enabled, this.visible, this.flag, this.subtitle, this.callbacks, scope, FlagUtils.normalize(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
