package unnamed;

/** Shared lookups of the payment flows. */
public final class Lookups {
    private Lookups() {
    }

    public static final WorkDispatcher WORK_DISPATCHER = new WorkDispatcher(java.util.concurrent.Executors.newCachedThreadPool());
}
