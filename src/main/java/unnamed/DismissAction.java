/*
 * Handles dismissal by completing its result sink with a null result, and holds a config value
 * alongside.
 */
package unnamed;

public final class DismissAction extends Kinds {
    public final KeyValue config;
    public final ResultSink resultSink;

    public DismissAction(ResultSink resultSink, KeyValue config) {
        this.resultSink = resultSink;
        this.config = config;
    }

    @Override
    public final void dismiss() {
        this.resultSink.complete(null);
    }
}
