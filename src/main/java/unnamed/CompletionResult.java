package unnamed;

/** The outcome a completion listener is told of. */
public interface CompletionResult {
}
