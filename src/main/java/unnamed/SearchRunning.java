package unnamed;

/** A search is running as job. */
public final class SearchRunning extends m93 {
    public final jg6 job;

    public SearchRunning(jg6 job) {
        this.job = job;
    }
}
