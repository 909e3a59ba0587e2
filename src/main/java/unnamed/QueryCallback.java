/*
 * A listener that is handed each query string together with the list it matched.
 */
package unnamed;

import java.util.List;

/**
 * Receives the results of a text query.
 */
public interface QueryCallback {
    void onResults(String query, List results);
}
