/*
 * Runs one of three jobs, chosen by the int passed last to the constructor, and reads the six
 * object slots as different types in each job. Job 0 measures styled text inside a nested mutable
 * snapshot under a trace section. It applies the snapshot's writes on success and disposes of it
 * on failure. Job 1 hands a result to a pending method result and may clear the activity's
 * setupDeadline, sending any exception to reportError. Every other value reports an error stored
 * in advance and clears the deadline if it is still the activity's current one.
 */
package unnamed;

import android.os.Trace;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.zenleria.safeconnector.MainActivity;

public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run: 0 measures text, 1 delivers a result, and any other value reports a
     * failure.
     */
    public final int $switch;
    /**
     * Each branch casts the six slots in constructor order to its own types, so a slot holds a
     * different kind of object per branch.
     */
    public final Object $this_backgroundThread;
    public final Object nodeConverter;
    public final Object executor;
    public final Object animationSystem;
    public final Object animator;
    public final Object contentUpdater;

    public BackgroundTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int _switch) {
        this.$switch = _switch;
        this.$this_backgroundThread = first;
        this.nodeConverter = second;
        this.executor = third;
        this.animationSystem = fourth;
        this.animator = fifth;
        this.contentUpdater = sixth;
    }

    @Override
    public final void run() {
        switch (this.$switch) {
            case 0: {
                TextStyleConfig style = (TextStyleConfig) this.$this_backgroundThread;
                TextDirectionMode direction = (TextDirectionMode) this.nodeConverter;
                List items = (List) this.executor;
                StyledText text = (StyledText) this.animationSystem;
                UnitConverter unitConverter = (UnitConverter) this.animator;
                FontResolver fontResolver = (FontResolver) this.contentUpdater;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    SnapshotIdentity current = SnapshotIdentity.current();
                    NestableSnapshot parent = current instanceof NestableSnapshot ? (NestableSnapshot) current : null;
                    NestableSnapshot snapshot;
                    // A nested mutable snapshot can be taken only from a NestableSnapshot. A plain
                    // snapshot, or a parent that returns null, ends the job with
                    // IllegalStateException.
                    if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // Entering makes the nested snapshot current for this thread. The finally
                        // restores the previous one even when measurement throws.
                        SnapshotIdentity previous = snapshot.enter();
                        try {
                            TextStyleConfig merged = ThreadStackHolder.merge(style, direction);
                            // A null item list is replaced by the empty list.
                            List list = items == null ? Collections.EMPTY_LIST : items;
                            new RequestBuilder(text, merged, list, unitConverter, fontResolver).start();
                        } finally {
                            SnapshotIdentity.restore(previous);
                        }
                    } catch (Throwable e) {
                        snapshot.dispose();
                        throw e;
                    }
                    // Apply publishes the measurement's writes to the parent snapshot, and check
                    // throws if applying did not succeed.
                    snapshot.apply().check();
                    snapshot.dispose();
                } finally {
                    // Ends the trace section in a finally so it always pairs with beginSection,
                    // even when the job throws.
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                Deadline deadline = (Deadline) this.$this_backgroundThread;
                MainActivity activity = (MainActivity) this.nodeConverter;
                Object result = this.executor;
                MethodResult pendingResult = (MethodResult) this.animationSystem;
                Long startTime = (Long) this.animator;
                IconSource call = (IconSource) this.contentUpdater;
                try {
                    if (deadline != null) {
                        // An expired deadline throws into the catch below, so the caller gets an
                        // error report instead of a success.
                        deadline.throwIfExpired();
                    }
                    // The check compares identity, so the deadline is cleared only if it is still
                    // the activity's current one. A map result with "access" equal to "active"
                    // keeps it. For example, a map with access "pending", or a result that is not
                    // a map, clears it.
                    if (deadline != null && activity.setupDeadline == deadline) {
                        Map map = result instanceof Map ? (Map) result : null;
                        if (!Equality.areEqual(map != null ? map.get("access") : null, "active")) {
                            activity.setupDeadline = null;
                        }
                    }
                    pendingResult.success(result);
                } catch (Exception e) {
                    // Elapsed time is recorded only when a start time was captured.
                    if (startTime != null) {
                        SessionClock.record(startTime, e);
                    }
                    // The last argument is true only for the "prepareDevice" method.
                    activity.reportError(pendingResult, e, ((String) call.method).equals("prepareDevice"));
                }
                return;
            }
            default: {
                Deadline deadline = (Deadline) this.$this_backgroundThread;
                MainActivity activity = (MainActivity) this.nodeConverter;
                Long startTime = (Long) this.executor;
                Exception error = (Exception) this.animationSystem;
                MethodResult pendingResult = (MethodResult) this.animator;
                IconSource call = (IconSource) this.contentUpdater;
                if (deadline != null) {
                    // A deadline installed by a later call is a different object and is left in
                    // place.
                    if (activity.setupDeadline == deadline) {
                        activity.setupDeadline = null;
                    }
                }
                if (startTime != null) {
                    SessionClock.record(startTime, error);
                }
                activity.reportError(pendingResult, error, ((String) call.method).equals("prepareDevice"));
                return;
            }
        }
    }
}
