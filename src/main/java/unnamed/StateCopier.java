/*
 * Immutable screen-state value of six fields, with a static copy that builds a new instance from a
 * source and per-field arguments, choosing between them by a bit mask.
 */
package unnamed;

/** A screen's state value; copy makes a changed copy the way a data class does. */
public final class StateCopier {
    public final Object state;
    public final boolean loading;
    public final Object error;
    public final boolean processing;
    public final Object selection;
    public final BannerMessage bannerMessage;

    public StateCopier(Object state, boolean loading, Object error, boolean processing, Object selection, BannerMessage bannerMessage) {
        this.state = state;
        this.loading = loading;
        this.error = error;
        this.processing = processing;
        this.selection = selection;
        this.bannerMessage = bannerMessage;
    }

    // Bits 0-4 of keep take state, loading, error, processing and selection from the source;
    // bit 6 keeps its banner message. Other values come from the arguments.
    public static StateCopier copy(StateCopier from, Object state, boolean loading, Object error, boolean processing, Object selection, BannerMessage bannerMessage, int keep) {
        // Each field takes from's value when its mask bit is set and the argument otherwise. For
        // example, keep 65 (1 + 64) keeps from.state and from.bannerMessage and takes the other
        // four fields from the arguments, while keep 0 ignores from entirely. from is dereferenced
        // only for set bits, so it may be null when keep is 0.
        return new StateCopier((keep & 1) != 0 ? from.state : state, (keep & 2) != 0 ? from.loading : loading,
                (keep & 4) != 0 ? from.error : error, (keep & 8) != 0 ? from.processing : processing,
                (keep & 16) != 0 ? from.selection : selection, (keep & 64) != 0 ? from.bannerMessage : bannerMessage);
    }
}
