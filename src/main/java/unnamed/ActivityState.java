/*
 * Three states: active through a query, active through a search, or inactive.
 */
package unnamed;

public enum ActivityState {
    ActiveByQuery,
    ActiveBySearch,
    Inactive
}
