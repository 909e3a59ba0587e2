/*
 * Serves the items of a lazy list to the composer. getItemCount and getKey read the interval
 * content, and getCachedItem prefers keys already held in the NearestRangeKeys window. renderItem
 * composes one item inside a pinnable wrapper. Equality and the hash depend only on itemProvider,
 * so providers sharing that content compare equal even when their state, holder or cache differ.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyItemProvider {
    public final LazyListState state;
    public final LazyListIntervalContent itemProvider;
    public final do3 stateHolder;
    public final NearestRangeKeys cache;

    public LazyItemProvider(final LazyListState state,
                            final LazyListIntervalContent itemProvider,
                            final do3 stateHolder,
                            final NearestRangeKeys cache) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.stateHolder = stateHolder;
        this.cache = cache;
    }

    public final void renderItem(final int index,
                                 final Object key,
                                 AbstractComposer composer, final int changed) {
        int dirty;
        composer.Y(-462424778);
        // Dirty flags: 4 or 2 for whether index changed, 32 or 16 for key, and 256 or 128 for
        // this, OR-ed with the caller's changed bits.
        dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(key) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        // 147 masks bits 0, 1, 4 and 7; the comparison is false only for the pattern 146, where
        // bit 0 is clear and the values 2, 16 and 128 were chosen. For example, dirty=146 passes
        // false to O, and dirty=150 passes true.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            LazyItems.pinnable(key, index, state.r,
                    ComposableLambdaKt.A(-824725566, new BoundComposableBody(index, 3, this), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
        } else {
            composer.R();
        }
        // When a recompose scope exists, it stores a LazyItemRecompose capturing this, index, key
        // and the caller's original changed flags, not the computed dirty bits.
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new LazyItemRecompose(this, index, key, changed);
        }

    }

    public final Object getKey(final int index) {
        ListInterval interval = this.itemProvider.a.c(index);
        // Converts the global index to one local to its interval. For example, index 12 in an
        // interval starting at 10 becomes local index 2.
        int localIndex = index - interval.a;
        return interval.c.p.invoke(localIndex);
    }

    public final int getItemCount() {
        return this.itemProvider.a.b;
    }

    public final Object getCachedItem(final int index) {
        Object[] keys = this.cache.d;
        // The cache covers a window starting at cache.b. For example, b=20 with five keys covers
        // indexes 20-24, so index 19 or 25 falls through to the interval lookup.
        int offset = index - this.cache.b;
        Object item;
        if (offset >= 0 && offset < keys.length) {
            item = keys[offset];
        } else {
            item = null;
        }
        if (item == null) {
            ListInterval interval = this.itemProvider.a.c(index);
            int localIndex = index - interval.a;
            Function1 keyFactory = interval.c.o;
            // With no key factory, or when the factory returns null, a DefaultLazyKey wrapping the
            // global index is used.
            if (keyFactory != null) {
                Object key = keyFactory.invoke(localIndex);
                if (key != null) {
                    return key;
                }
            }
            item = new DefaultLazyKey(index);
        }
        return item;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LazyItemProvider) {
                return Equality.isEqual(this.itemProvider, ((LazyItemProvider) o).itemProvider);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
