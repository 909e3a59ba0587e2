/*
 * Flow collector with two behaviours chosen by kind: kind 0 passes the single item of an
 * unflushed, error-free, idle-mode batch to the owner, and any other kind treats an empty list as
 * drained and sets the owner's state cell to false once. Both return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ValueCollector implements FlowCollector {
    public final int kind;
    public final ValueOwner owner;

    public ValueCollector(ValueOwner valueOwner, int i) {
        this.kind = i;
        this.owner = valueOwner;
    }

    @Override
    public final Object emit(Object pendingItems, Continuation continuation) {
        Batch payloads;
        switch (this.kind) {
            case 0:
                payloads = (Batch) pendingItems;
                boolean flushed = payloads.flushed;
                ArrayList items = payloads.items;
                if (!flushed) {
                    // A batch with two items, an error, or a non-idle mode is dropped without
                    // reaching the owner.
                    if (!payloads.hasError && items.size() == 1) {
                        if (Equality.areEqual(payloads.mode, IdleState.INSTANCE)) {
                            ValueOwner valueOwner = this.owner;
                            Object obj = CollectionJoiner.firstItem(items);
                            valueOwner.accept((BatchItem) obj);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                List list = (List) pendingItems;
                if (list.isEmpty()) {
                    ValueOwner valueOwner = this.owner;
                    // getAndSet limits the false write to the first empty list, even when
                    // emissions repeat or race.
                    if (!valueOwner.drained.getAndSet(true)) {
                        valueOwner.stateCell.set(Boolean.FALSE);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
