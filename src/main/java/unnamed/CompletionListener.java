/*
 * Callback that is handed a CompletionResult when an operation completes.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(CompletionResult result);
}
