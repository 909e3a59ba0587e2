package unnamed;

/** Holds the outcome of a job, written by the job and read by whoever waits for it. */
public class ResultHolder {
    public volatile Object value;
}
