/*
 * A mutable holder for a search field's last query and its results; the query starts empty and the
 * results start null.
 */
package unnamed;

import java.util.List;

/**
 * The latest text query of a search field and the results it got.
 */
public final class QueryState {
    public String query = "";
    public List results;
}
