/*
 * Bound to a connection, lane index, config and generation; invoke takes the attempt number from a
 * retry loop and returns attachLane's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One attempt (numbered from 1) to attach lane index of a generation: later attempts ready the
 * lane again as a recovery before attaching.
 */
public final class AttachAttempt implements Function1 {
    public final NetworkConnection connection;
    public final int index;
    public final LaneConfig config;
    public final long generation;

    public AttachAttempt(NetworkConnection connection, int index, LaneConfig config, long generation) {
        this.connection = connection;
        this.index = index;
        this.config = config;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object attempt) {
        try {
            // Example: attempt 1 attaches directly; attempt 2 first calls prepareLane(index,
            // generation, true) and then attaches.
            if (((Number) attempt).intValue() > 1) {
                this.connection.prepareLane(this.index, this.generation, true);
            }
            return this.connection.attachLane(this.generation, this.config);
        } catch (Exception e) {
            // Function1.invoke cannot declare checked exceptions, so the connection's exceptions
            // are rethrown unchanged through a generic cast.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
