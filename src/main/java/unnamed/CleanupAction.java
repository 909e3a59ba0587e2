package unnamed;

// Undoes what one racing attempt holds open (its connection or call); run once when the race ends.
public interface CleanupAction extends Runnable {
}
