package unnamed;

/** A search is running as job. */
public final class o93 extends m93 {
    public final jg6 job;

    public o93(jg6 job) {
        this.job = job;
    }
}
