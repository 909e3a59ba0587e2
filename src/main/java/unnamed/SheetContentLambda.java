/*
 * Composable lambda that reads host.content on every call and checks it against the hidden list.
 * If the content is not hidden and is itself a BinaryOperation, it is invoked with the stored
 * changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sheet's body: composes the host's content (when it is a composable body) unless the
 * content's container is hidden; onDismiss is the sheet's dismissal callback.
 */
public final class SheetContentLambda implements BinaryOperation {
    public final SheetHost host;
    public final SheetContainers hiddenContainers;
    public final Function1 onDismiss;
    public final int changedFlags;

    public SheetContentLambda(SheetHost host, SheetContainers hiddenContainers, Function1 onDismiss, int changedFlags) {
        this.host = host;
        this.hiddenContainers = hiddenContainers;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        SheetContent content = this.host.content;
        // A null hiddenContainers counts as nothing hidden. The contains check depends on the
        // content's equals.
        boolean hidden = this.hiddenContainers != null && this.hiddenContainers.containers.contains(content);
        // Content that is not a BinaryOperation is skipped, so nothing is composed for it.
        if (!hidden && content instanceof BinaryOperation) {
            ((BinaryOperation) content).invoke(composer, this.changedFlags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
