/*
 * Function with two modes. Mode 0 takes a PropertyReceiver and installs on it an action built from
 * a PairSwitchTask holding the callback and resolver. Any other mode takes an int and passes the
 * resolver's "URL" annotations at that position to the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UrlLoadLambda implements Function1{
    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                // The same int is passed as both range bounds to getAnnotations.
                final int intValue = (int) o;
                this.callback.invoke(this.resolver.getAnnotations(intValue, intValue, "URL"));
                return UnitValue.INSTANCE;
            }
            case 0: {
                ((PropertyReceiver) o).getClass();
                PropertyActions.setAction((PropertyReceiver) o, new PairSwitchTask(3, this.callback, this.resolver));
                return UnitValue.INSTANCE;
            }
        }
    }

    public final int mode;

    public final Function1 callback;

    public final ContentHolder resolver;

    public UrlLoadLambda(final Function1 callback, final ContentHolder resolver, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.resolver = resolver;
    }

}
