/*
 * Marks that an autocomplete search is running and holds its job.
 */
package unnamed;

/** A search is running as job. */
public final class SearchRunning extends SearchState {
    public final FutureJob job;

    public SearchRunning(FutureJob job) {
        this.job = job;
    }
}
