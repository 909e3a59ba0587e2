/*
 * Base search state; the shared instance n stands for no running search.
 */
package unnamed;

/** An autocomplete's search state: n when no search runs, SearchRunning while one does. */
public class SearchState {
    public static final SearchState n = new SearchState();
}
