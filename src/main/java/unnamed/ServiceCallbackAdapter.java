/*
 * Collects flow values in one of two ways chosen by kind. Kind 0 expects SheetContent, ignores it
 * and calls the owner's refresh. Any other kind unboxes a Boolean and passes it to the owner's
 * stateFlow. Both return KotlinUnit.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ServiceCallbackAdapter implements FlowValueCollector {
    public final int kind;
    public final ServiceOwner owner;

    public ServiceCallbackAdapter(ServiceOwner g, int i) {
        this.kind = i;
        this.owner = g;
    }

    @Override // unnamed.FlowValueCollector
    public final Object n(Object obj, Continuation continuation) {
        int i = this.kind;
        KotlinUnit unit = KotlinUnit.a;
        ServiceOwner g = this.owner;
        switch (i) {
            case 0:
                // The cast still rejects values that are not SheetContent, even though the value
                // is never read.
                SheetContent content = (SheetContent) obj;
                g.refresh();
                return unit;
            default:
                Boolean value = (Boolean) obj;
                // Unboxing makes a null value throw before the state flow is touched.
                value.booleanValue();
                StateFlowImpl stateFlow = g.stateFlow;
                stateFlow.getClass();
                stateFlow.j(null, value);
                return unit;
        }
    }
}
