package unnamed;

// The outcome of a finished payment flow (CompletionState is the completed one).
public interface CompletionMarker {
}
