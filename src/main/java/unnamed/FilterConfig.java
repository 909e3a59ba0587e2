/*
 * Keeps a country dropdown's selection limited to codes the filter allows.
 */
package unnamed;

/** A country dropdown's controller: the offered countries and the selected code. */
public final class FilterConfig {
    public final SetFilter filter;
    public final FlowValue textFlow;

    // An initial code the filter does not offer is not selected.
    public FilterConfig(SetFilter filter, String initial) {
        this.filter = filter;
        // For example, an initial code the filter rejects starts the selection at null.
        this.textFlow = new FlowValue(initial != null && filter.allows(initial) ? initial : null);
    }

    public final void select(String code) {
        // A null code always goes through and clears the selection; a non-null code the filter
        // rejects is ignored and leaves the previous selection in place.
        if (code == null || this.filter.allows(code)) {
            this.textFlow.update(null, code);
        }
    }
}
