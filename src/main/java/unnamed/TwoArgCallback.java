/*
 * Two-argument callback whose behaviour is chosen by kind: kind 0 submits an old and a new list to
 * the owner's ListDiffer, and any other kind stores a BannerMessage in the owner's state. Both
 * branches return UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class TwoArgCallback implements BinaryOperation {
    public final int kind;
    public final ViewModelHolder owner;

    public TwoArgCallback(ViewModelHolder adapter, int i) {
        this.kind = i;
        this.owner = adapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ViewModelHolder adapter = this.owner;
        switch (i) {
            case 0:
                List list = (List) obj;
                List newList = (List) obj2;
                ((ListDiffer) adapter.differ).submit(list, newList, null, false);
                return unitValue;
            default:
                BannerMessage bannerMessage = (BannerMessage) obj;
                ((Boolean) obj2).booleanValue();
                AtomicState stateFlow = ((StateHolder) adapter.stateHolder).state;
                Object value;
                // A compare-and-set retry loop: the state is read again whenever another writer
                // changed it in between, so that update is not lost; the new value is a
                // StateCopier copy of the value read, carrying bannerMessage.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, StateCopier.copy((StateCopier) value, null, false, null, false, null, bannerMessage, 63)));
                return unitValue;
        }
    }
}
