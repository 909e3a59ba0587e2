/*
 * Serializes an ErrorData to a JSON string and, on success, hands the string to a coroutine
 * launched in the stored scope. If serialization fails, the failure goes to the reporter wrapped
 * in a RuntimeException, and nothing is launched.
 */
package unnamed;

public final class ErrorRequestExecutor {
    public final TaggedHolder config;
    public final ErrorReporter reporter;
    public final ElementChain scope;

    public ErrorRequestExecutor(TaggedHolder config, ErrorReporter reporter, ElementChain scope) {
        this.config = config;
        this.reporter = reporter;
        if (scope == null) {
            throw null;
        }
        this.scope = scope;
    }

    public final void sendErrorData(ErrorData errorData) {
        Object result;
        if (errorData == null) {
            throw null;
        }
        try {
            // Any Throwable from toJson or toString is captured as a FailureResult instead of
            // being thrown, so sendErrorData never throws for a conversion failure.
            result = errorData.toJson().toString();
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        Throwable error = Result2.failureOf(result);
        if (error != null) {
            this.reporter.report(new RuntimeException("Could not convert ErrorData to JSON.\n$" + errorData, error));
        }
        String jsonData = (String) (result instanceof FailureResult ? null : result);
        if (jsonData != null) {
            CoroutineLauncher.launch(this.scope, null, new LaunchBlock(this, jsonData, null, 3), 3);
        }
    }
}
