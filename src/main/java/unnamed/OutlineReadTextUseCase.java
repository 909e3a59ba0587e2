/*
 * Keeps the regions map and the loading flag in volatile fields so reads on other threads see the
 * latest applyRegions call.
 */
package unnamed;

import java.util.Map;

/** Reads text in outlined regions: the regions to use and whether a read is loading. */
public final class OutlineReadTextUseCase {
    public volatile Map regions;
    public volatile boolean loading;

    public final void applyRegions(Map regions, Boolean loading) {
        this.regions = regions;
        // A null loading value counts as not loading.
        this.loading = loading != null && loading;
    }
}
