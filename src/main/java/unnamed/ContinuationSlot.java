package unnamed;

/** A slot a continuation reserves. */
public interface ContinuationSlot {
}
