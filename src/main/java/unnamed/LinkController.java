/*
 * Routes user events and sheet openings to a single replaceable handler and keeps the last opened
 * sheet and target in volatile fields that other threads can read. The layout and its host hold
 * the sheet's current target apart from these fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Controls the Link wallet sheet: its navigation, the sheet it opens, and the events users send. */
public final class LinkController {
    public final ScreenNavigator navigator = new ScreenNavigator();
    // The sheet layout; its host's target is the state the sheet shows now (e.g. a PendingState).
    public final LinkController.Layout layout = new LinkController.Layout();
    public final AccountMatcher accountMatcher;
    public final StateFlow paymentState;
    public final SheetState sheet;
    // Takes each user event (e.g. TextSubmitted) and each sheet to open.
    public volatile Function1 eventHandler;
    public volatile Object openedSheet;
    public volatile SheetTarget openedTarget;

    public LinkController(AccountMatcher accountMatcher, StateFlow paymentState, SheetState sheet) {
        this.accountMatcher = accountMatcher;
        this.paymentState = paymentState;
        this.sheet = sheet;
    }

    public final void onEvent(Object event) {
        // The handler is read once into a local, so a handler cleared or swapped by another thread
        // between the check and the call cannot cause a null call. Events that arrive while no
        // handler is set are dropped.
        Function1 handler = this.eventHandler;
        if (handler != null) {
            handler.invoke(event);
        }
    }

    public final void openSheet(Object state, SheetTarget target) {
        // Both fields are written before the state is forwarded, so the handler already sees the
        // new sheet and target.
        this.openedSheet = state;
        this.openedTarget = target;
        onEvent(state);
    }

    /** The layout of the Link sheet. */
    public static final class Layout {
        public final LinkController.Host host = new LinkController.Host();
    }

    /** The host of the sheet layout: the state it targets. */
    public static final class Host {
        /**
         * Starts out null, and no method of this controller writes it.
         */
        public final java.util.concurrent.atomic.AtomicReference target = new java.util.concurrent.atomic.AtomicReference();
    }
}
