/*
 * Adapts a RepositoryScreen to a two-argument callback. Its behavior is fixed by the constructor
 * that was used: the one-argument constructor sets mode 0, and the two-argument constructor sets
 * mode 1 and ignores its int. Mode 0 either skips or renders the screen with a cached
 * event-forwarding block. Mode 1 delegates to the screen's a method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChoiceLambda implements BinaryOperation {
    public final int mode;
    public final RepositoryScreen target;

    public ChoiceLambda(RepositoryScreen target) {
        mode = 0;
        this.target = target;
    }

    /**
     * The int argument is never stored; only the choice of this overload matters.
     */
    public ChoiceLambda(RepositoryScreen target, int i) {
        mode = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RepositoryScreen receiver = this.target;
        switch (mode) {
            case 0:
                AbstractComposer composer2 = (AbstractComposer) composer;
                int changedBits = (Integer) changed;
                // Bit 0 of the flags is passed on, and the second argument is false only when bits
                // 0-1 equal exactly 2. For example, changed=2 gives false and changed=3 gives
                // true, and composer2.O decides from these whether to render.
                if (composer2.O(changedBits & 1, (changedBits & 3) != 2)) {
                    Repository repository = (Repository) receiver.t;
                    boolean receiverChanged = composer2.h(receiver);
                    Object block = composer2.L();
                    // The block is rebuilt only when the receiver changed or the slot holds EmptySlotMarker.a.
                    // Otherwise the stored block is reused.
                    if (receiverChanged || block == EmptySlotMarker.a) {
                        block = new ScreenEventForwarder(receiver, 1);
                        composer2.g0(block);
                    }
                    receiver.f(repository, (Function1) block, composer2, 0);
                } else {
                    composer2.R();
                }
                return UnitValue.INSTANCE;
            default:
                ((Integer) changed).intValue();
                // The flags passed are always ChangedFlagsHelper.c0(1), whatever value arrives in
                // changed.
                receiver.a(ChangedFlagsHelper.c0(1), (AbstractComposer) composer);
                return UnitValue.INSTANCE;
        }
    }
}
