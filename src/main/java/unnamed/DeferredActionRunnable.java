/*
 * Dispatches by kind to one of eleven unrelated deferred jobs, and each job casts target to the
 * type it needs. Kind 0 times out a session, 1 drains a request gate, 2 steps a side sheet settle,
 * 3 detaches a view, 4 fails token callbacks, 5 re-lays out a text field, 6 applies queued
 * keyboard commands, 7 completes a future, 8 enqueues an event task and 9 checks a write deadline.
 * Any other kind closes a QUIC group. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.zenleria.safeconnector.NativeQuicGroup;

/**
 * Runs one of several deferred actions. Kind picks the action and the type that target must have.
 */
public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // index is the loop counter in cases 4 and 6, and shouldNotify decides the callback in
        // cases 0 and 9.
        int index = 0;
        boolean shouldNotify = true;
        switch (kind) {
            case 0:
                // The target must be a TimedSession. Its own lock object guards the state change.
                TimedSession session = (TimedSession) target;
                // Only an active session moves to timed out, so a repeat run finds it changed and
                // does nothing. The callback runs after the lock is released.
                synchronized (session.lock) {
                    if (session.state == TimedSession.State.ACTIVE) {
                        session.state = TimedSession.State.TIMED_OUT;
                    } else {
                        shouldNotify = false;
                    }
                }
                // A session that was already timed out or completed skips the callback.
                if (shouldNotify) {
                    session.onTimeout.invoke();
                    return;
                }
                return;
            // Drains the gate one entry at a time. The outer loop ends only through the return
            // inside the lock, when no entry needs a refresh or a close.
            case 1:
                RequestGate gate = (RequestGate) target;
                // Refresh requests are served before pending closes; stops when neither is left
                while (true) {
                    KeyValue next;
                    // Entries are chosen and marked under the lock, but handlers run outside it.
                    synchronized (gate.lock) {
                        // A linear scan for the first entry with a refresh pending. Reaching the
                        // end leaves obj null.
                        ArrayList arrayList = gate.entries;
                        int size = arrayList.size();
                        int position = 0;
                        Object obj = null;
                        while (true) {
                            if (position >= size) {
                                obj = null;
                                break;
                            }
                            Object element = arrayList.get(position);
                            position++;
                            obj = element;
                            if (((GateEntry) obj).refreshPending) {
                                break;
                            }
                        }
                        GateEntry entry = (GateEntry) obj;
                        // With no refresh pending, a second scan looks for a close.
                        if (entry == null) {
                            ArrayList arrayList2 = gate.entries;
                            int size2 = arrayList2.size();
                            int position2 = 0;
                            obj = null;
                            // Entries that are already closing are skipped, so each entry is
                            // closed once.
                            while (true) {
                                if (position2 >= size2) {
                                    obj = null;
                                    break;
                                }
                                Object element2 = arrayList2.get(position2);
                                position2++;
                                obj = element2;
                                GateEntry candidate = (GateEntry) obj;
                                if (candidate.closePending && !candidate.closing) {
                                    break;
                                }
                            }
                            entry = (GateEntry) obj;
                            if (entry == null) {
                                // Cleared while still holding the lock, in the same step that
                                // finds nothing left.
                                gate.draining = false;
                                return;
                            }
                            // Marking closing keeps later passes from picking this entry again
                            // while its handler runs.
                            entry.closing = true;
                            // The second value of the pair marks the work: FALSE for a close, TRUE
                            // for a refresh.
                            next = new KeyValue(entry, Boolean.FALSE);
                        } else {
                            // The flag is cleared before the lock is released, so a refresh
                            // requested while the handler runs sets it again and is served on a
                            // later pass.
                            entry.refreshPending = false;
                            next = new KeyValue(entry, Boolean.TRUE);
                        }
                    }
                    // For example, with entries A (close pending) and B (refresh pending), B is
                    // refreshed first, then A is closed, and then draining ends.
                    if (!((Boolean) next.second).booleanValue()) {
                        GateEntry closed = (GateEntry) next.first;
                        try {
                            // A failing close handler is ignored. The entry is still removed and
                            // its future completed.
                            gate.closeHandler.handle(closed.target);
                        } catch (Throwable ignored) {
                        }
                        synchronized (gate.lock) {
                            // Removal is done under the lock so other threads never see a closed
                            // entry still in the list. The active slot is cleared only when it
                            // held this entry.
                            gate.entries.remove(closed);
                            if (gate.active == closed) {
                                gate.active = null;
                            }
                        }
                        // Completed only after the entry has left the list.
                        closed.closedFuture.complete(UnitValue.INSTANCE);
                    } else {
                        // Refresh handlers run without the lock, so other threads can add or mark
                        // entries meanwhile.
                        try {
                            // A failing refresh handler is ignored and the loop moves on.
                            gate.refreshHandler.handle(((GateEntry) next.first).target);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            case 2:
                // The target is a SettleTracker that holds the side sheet behavior and its drag
                // helper.
                SettleTracker tracker = (SettleTracker) target;
                // Cleared first so another settle step can be posted while this one runs.
                tracker.posted = false;
                SideSheetBehavior sheet = tracker.behavior;
                // A null drag helper counts as finished settling.
                ViewDragHelper sheetDragHelper = tracker.dragHelper;
                // Keeps settling while the drag helper reports movement. Otherwise it sets the
                // target state only when sheet.h is 2.
                if (sheetDragHelper != null && sheetDragHelper.continueSettling(true)) {
                    // While the view is still moving, another settle step is requested toward the
                    // same target state.
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else {
                    if (sheet.getState() == SideSheetBehavior.STATE_SETTLING) {
                        // Settling has stopped, so the pending target state is applied only if the
                        // sheet still reports settling.
                        sheet.setState(tracker.targetState);
                        return;
                    }
                    return;
                }
            case 3:
                // Detaches the host's view from its parent.
                View view = ((ViewHost) target).view;
                // A view whose parent isn't a ViewGroup is left in place.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 4:
                // Fails every waiting token request with the same error code.
                ArrayList callbacks = ((TokenRequest) target).callbacks;
                // The size is read once, and each callback gets its own TOKEN_TIMEOUT error.
                int count = callbacks.size();
                // Callbacks added after count is read are not notified in this run.
                while (index < count) {
                    Object callback = callbacks.get(index);
                    index++;
                    ((TokenCallback) callback).onFailure(new TokenError(TokenErrorCode.TOKEN_TIMEOUT));
                }
                return;
            // Asks the layout's EditText to lay itself out again.
            case 5:
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            case 6:
                // The inputHost must be a PrefsHolder and the view an Android View.
                TextInputSession inputSession = (TextInputSession) target;
                PrefsHolder host = (PrefsHolder) inputSession.inputHost;
                // Clearing the pending task lets a new batch be scheduled.
                inputSession.pendingTask = null;
                ObserverStack commands = inputSession.commands;
                View view1 = (View) inputSession.view;
                // When focus has moved to another text editor, queued commands are dropped
                // unapplied.
                if (!view1.isFocused()) {
                    View findFocus = view1.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                // The backing array is read directly, and only the first size slots hold commands.
                Object[] items = commands.items;
                int size = commands.size;
                Boolean restartInput = null;
                Boolean showKeyboard = null;
                // Folds the queue: ordinal 0 sets restart and show to true, ordinal 1 sets both to
                // false, and ordinals 2 and 3 set show only while restart isn't false. Later
                // commands override earlier ones.
                while (index < size) {
                    KeyboardCommand command = (KeyboardCommand) items[index];
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        restartInput = Boolean.TRUE;
                        showKeyboard = restartInput;
                    } else if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            // An ordinal outside 0 to 3 goes to ErrorReporter.noWhenBranchMatched,
                            // and the run returns there.
                            ErrorReporter.noWhenBranchMatched();
                            return;
                        } else if (!Equality.areEqual(restartInput, Boolean.FALSE)) {
                            showKeyboard = Boolean.valueOf(command == KeyboardCommand.ShowKeyboard);
                        }
                    } else {
                        restartInput = Boolean.FALSE;
                        showKeyboard = restartInput;
                    }
                    index++;
                }
                // The queue is cleared before acting, so the folded result is applied once and the
                // next batch starts empty.
                commands.clear();
                // With restart true, input restarts before the keyboard change. With false, it
                // restarts after it.
                if (Equality.areEqual(restartInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazySerializers) host.inputMethodManager).getValue()).restartInput((View) host.view);
                }
                // A null show means no command asked about the keyboard, so its visibility is left
                // as it is.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((ListenerHolder) ((KeyboardHolder) host.keyboard).controller).showKeyboard();
                    } else {
                        ((ListenerHolder) ((KeyboardHolder) host.keyboard).controller).hideKeyboard();
                    }
                }
                if (Equality.areEqual(restartInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazySerializers) host.inputMethodManager).getValue()).restartInput((View) host.view);
                    return;
                }
                return;
            // A future that is already complete keeps its first value, since complete then returns
            // false.
            case 7:
                ((CompletableFuture) target).complete(UnitValue.INSTANCE);
                return;
            case 8:
                // Hands an EnqueueTask for this client to the client's own event store.
                EventClient client = (EventClient) target;
                ((EventStore) client.eventStore).enqueue(new EnqueueTask(client));
                return;
            case 9:
                WriteDeadline guard = (WriteDeadline) target;
                Object lock = guard.lock;
                synchronized (lock) {
                    // A guard that is already closed returns without notifying and without
                    // rescheduling.
                    if (!guard.closed) {
                        // A token of 0 means no timeout is armed, so the task reference is dropped
                        // without notifying.
                        if (guard.activeWrite != 0) {
                            // Remaining time is the deadline minus the clock reading. For example,
                            // deadline 5000 and clock 4200 leave 800, so the check runs again 800
                            // ms later; at 5000 or more it fires.
                            long remaining = guard.deadlineAt - ((Number) guard.clock.invoke()).longValue();
                            // If time is left, the check is rescheduled for the remaining
                            // milliseconds. Otherwise the guard closes and notifies once, outside
                            // the lock.
                            if (remaining <= 0) {
                                // Both flags are set and the write token and task reference are
                                // cleared under the lock, so no armed timeout is left once the
                                // guard closes.
                                guard.closed = true;
                                guard.timedOut = true;
                                guard.activeWrite = 0;
                                guard.timeoutFuture = null;
                            } else {
                                // Rescheduling replaces the stored task reference with the new
                                // future.
                                guard.timeoutFuture = guard.executor.schedule(guard.timeoutRunnable, remaining, TimeUnit.MILLISECONDS);
                                shouldNotify = false;
                            }
                        } else {
                            guard.timeoutFuture = null;
                            return;
                        }
                    } else {
                        return;
                    }
                }
                // Only the path that closed the guard reaches the callback.
                if (shouldNotify) {
                    guard.onTimeout.invoke();
                    return;
                }
                return;
            // Every kind outside 0 to 9 closes target as a NativeQuicGroup.
            default:
                ((NativeQuicGroup) target).close();
                return;
        }
    }
}
