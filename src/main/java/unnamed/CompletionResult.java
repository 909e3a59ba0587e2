package unnamed;

// SKELETON
public class CompletionResult {
}
