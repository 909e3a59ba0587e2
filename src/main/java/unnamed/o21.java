package unnamed;

/** A job under its short name: work that can be cancelled. */
public interface o21 {
    void cancel(java.util.concurrent.CancellationException cause);
}
