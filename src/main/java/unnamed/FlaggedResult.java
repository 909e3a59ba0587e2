package unnamed;

// A probe result carried with a flag (ResultWithFlag).
public interface FlaggedResult {
}
