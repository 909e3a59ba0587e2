package unnamed;

/**
 * One lifecycle event of the VPN service: the service instance (a UUID), its process id, the
 * wall-clock time and the cause, if known.
 */
public final class LifecycleRecord {
    public final LifecycleEvent event;
    public final String instance;
    public final int pid;
    public final long timestamp;
    public final LifecycleCause cause;

    public LifecycleRecord(LifecycleEvent event, String instance, int pid, long timestamp, LifecycleCause cause) {
        this.event = event;
        this.instance = instance;
        this.pid = pid;
        this.timestamp = timestamp;
        this.cause = cause;
    }
}
