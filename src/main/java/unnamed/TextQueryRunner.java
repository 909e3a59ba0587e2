/*
 * Runs a query through its owner and records the query and its results in the given state before
 * telling the callback.
 */
package unnamed;

import java.util.List;

/**
 * Runs a text query: the state keeps the query and its results, and the callback is told them.
 */
public final class TextQueryRunner {
    private TextQueryRunner() {
    }

    public static Object run(QueryOwner owner, QueryState state, String query, QueryCallback callback) {
        // If the search throws, the state keeps its previous query and results.
        List results = owner.search(query);
        state.query = query;
        state.results = results;
        // The callback runs after the state has been updated, so when it reads the state it sees
        // the same results it was given.
        callback.onResults(query, results);
        return UnitValue.INSTANCE;
    }
}
