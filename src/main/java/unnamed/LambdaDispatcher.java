package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.view.View;

import com.zenleria.vpn_connect_world.website.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves many call sites; caseIndex picks how p1 is adapted before it reaches
 * callback. Most cases return Unit, while cases 9, 10, 11, 13 and the default return a value.
 */
public final class LambdaDispatcher implements Function1 {
    public final int caseIndex;

    public final Function1 callback;

    public LambdaDispatcher(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                Function1 callback = this.callback;
                View view = (View) p1;
                // The view must carry a tag under R.id.binding_reference; a missing tag throws
                // NullPointerException.
                Object tag = view.getTag(R.id.binding_reference);
                tag.getClass();
                callback.invoke((BindingHolder) tag);
                return Unit.INSTANCE;
            }

            case 1: {
                Function1 callback = this.callback;
                SelectionResult result = (SelectionResult) p1;
                // A null result is ignored and callback is not invoked.
                if (result != null) {
                    ValueParser parser = ParsedValue.PARSER;
                    parser.getClass();
                    String paymentId = result.value;
                    ParsedValue paymentMethodAdded = ValueParser.parse(paymentId);
                    boolean isSelected = result.selected;
                    callback.invoke(new ParsedSelection(paymentMethodAdded, isSelected));
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ItemState state = (ItemState) p1;
                Function1 callback = this.callback;
                state.getClass();
                // Only a LoadedItemState reaches callback; other states are ignored.
                if (state instanceof LoadedItemState) {
                    LoadedItemState loaded = (LoadedItemState) state;
                    ItemInfo bankConfig = loaded.item;
                    String titleText = bankConfig.title;

                    Integer paymentIcon = bankConfig.icon;
                    Integer iconBackgroundColor = bankConfig.iconBackground;
                    callback.invoke(new ItemEvent(titleText, paymentIcon, iconBackgroundColor));
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Function1 callback = this.callback;
                OutcomeData result = (OutcomeData) p1;
                callback.invoke(new OutcomeEvent(result));
                return Unit.INSTANCE;
            }

            case 4: {
                Function1 callback = this.callback;
                StatusData result = (StatusData) p1;
                result.getClass();
                callback.invoke(new StatusEvent(result));
                return Unit.INSTANCE;
            }

            case 5: {
                Function1 callback = this.callback;
                SheetData result = (SheetData) p1;
                result.getClass();
                callback.invoke(new SheetEvent(result));
                return Unit.INSTANCE;
            }

            case 6: {
                Function1 callback = this.callback;
                ClearSignal result = (ClearSignal) p1;
                callback.invoke(new ClearEvent());
                return Unit.INSTANCE;
            }

            case 7: {
                Function1 callback = this.callback;
                String result = (String) p1;
                result.getClass();
                callback.invoke(new TextEvent(result));
                return Unit.INSTANCE;
            }

            case 8: {
                Function1 callback = this.callback;
                PendingIntent pendingIntent = ((PendingIntentHolder) p1).pendingIntent;
                pendingIntent.getClass();
                IntentSender sender = pendingIntent.getIntentSender();
                sender.getClass();
                callback.invoke(new IntentSenderRequest(sender, null, 0, 0));
                return Unit.INSTANCE;
            }

            case 9: {
                // This case wraps instead of invoking: callback runs only through the returned
                // CallbackEmitter.
                return new CallbackEmitter((Emitter) p1, this.callback);
            }

            case 10: {
                Function1 callback = this.callback;
                Integer count = (Integer) p1;
                count.getClass();
                // callback must return a non-null Boolean, which is mapped to 1 or 0.
                Boolean shouldShow = (Boolean) callback.invoke(count);
                return shouldShow.booleanValue()
                        ? 1
                        : 0;
            }

            case 11: {
                BackStackEntry entry = (BackStackEntry) p1;

                Destination destination = ((BackStackState) entry.getState()).destination;
                destination.getClass();

                DestinationGraph currentGraph = (DestinationGraph) destination;

                int defaultId = Destination.DEFAULT_ID;
                for (Iterator it = GraphWalker.hierarchy(currentGraph).iterator(); it.hasNext();) {
                    Destination candidate = (Destination) it.next();
                }

                // With a null callback this case returns null.
                return this.callback != null ? (StoreOwner) this.callback.invoke(entry) : null;
            }

            case 12: {
                Function1 callback = this.callback;
                EntryState entryState = (EntryState) p1;
                entryState.getClass();

                // Only a ReadyEntryState reaches callback; other states are ignored.
                if (entryState instanceof ReadyEntryState) {
                    ReadyEntryState ready = (ReadyEntryState) entryState;
                    String text = ready.text;
                    int first = ready.first;
                    int second = ready.second;
                    callback.invoke(new LabeledValuesEvent(text, first, second));
                }

                return Unit.INSTANCE;
            }

            case 13: {
                Function1 callback = this.callback;
                SnapshotScope parent = (SnapshotScope) p1;
                // callback creates the child snapshot. Its id is then added to openSnapshots
                // before the child is returned. The read and the write of openSnapshots both sit
                // inside the lock, so concurrent registrations are not lost.
                Snapshot child = (Snapshot) callback.invoke(parent);

                // Synchronize on a global lock
                synchronized (SnapshotRegistry.LOCK) {
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.with(child.getId());
                }

                return child;
            }

            // Any caseIndex outside 0 to 13 lands here. p1 must be a non-null Long, and callback's
            // result is returned as is.
            default: {
                Function1 callback = this.callback;
                Long timestamp = (Long) p1;
                timestamp.getClass();
                return callback.invoke(timestamp);
            }
        }
    }
}
