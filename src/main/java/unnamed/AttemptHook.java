/*
 * The constructor picks the role. The deadline form holds the race guard, clock, start time and
 * phase, and forwards invoke() to checkDeadline. The cleanup form holds the shared cleanups map
 * keyed by attempt number. Both forms share the race's cancelled flag, which decides whether a
 * late registration runs at once.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A racing attempt's hooks, chosen by kind. Kind 0 (invoke()) is the race's deadline check
 * (RacingRequestRunner.checkDeadline). Kind 2 (invoke(action)) registers the attempt's cleanup:
 * a CleanupAction is kept under the attempt's number, or run at once when the race already
 * ended; null drops the registration.
 */
public final class AttemptHook implements Function0, Function1 {
    public final int kind;
    public final int attempt;
    public final ConcurrentHashMap cleanups;
    public final AtomicBoolean cancelled;
    public final RaceGuard guard;
    public final Clock clock;
    public final long startTime;
    public final AtomicInteger phase;

    public AttemptHook(int attempt, int kind, ConcurrentHashMap cleanups, AtomicBoolean cancelled) {
        this.kind = kind;
        this.attempt = attempt;
        this.cleanups = cleanups;
        this.cancelled = cancelled;
        this.guard = null;
        this.clock = null;
        this.startTime = 0L;
        this.phase = null;
    }

    /**
     * Fixes kind 0, attempt -1 and no cleanups map, so only the invoke() path has the state it
     * needs.
     */
    public AttemptHook(RaceGuard guard, AtomicBoolean cancelled, Clock clock, long startTime, AtomicInteger phase) {
        this.kind = 0;
        this.attempt = -1;
        this.cleanups = null;
        this.cancelled = cancelled;
        this.guard = guard;
        this.clock = clock;
        this.startTime = startTime;
        this.phase = phase;
    }

    @Override
    public final Object invoke() {
        // Any exception from checkDeadline propagates into the fetch that called it, which is how
        // a fetch stops once the race is over.
        RacingRequestRunner.checkDeadline(this.guard, this.cancelled, this.clock, this.startTime, this.phase);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object action) {
        if (action == null) {
            // Removes whatever this attempt registered, so a fetch that has let go of its
            // resources is not cleaned up again.
            this.cleanups.remove(this.attempt);
            return UnitValue.INSTANCE;
        }
        // Registering before testing the flag means a cleanup added just as the race ends is still
        // run. remove(attempt, action) succeeds only while this exact action is still mapped, so
        // the action runs here only if nothing else took it from the map first.
        this.cleanups.put(this.attempt, action);
        // The race's finally block may already have run the cleanups: this one runs now.
        if (this.cancelled.get() && this.cleanups.remove(this.attempt, action)) {
            ((CleanupAction) action).run();
        }
        return UnitValue.INSTANCE;
    }
}
