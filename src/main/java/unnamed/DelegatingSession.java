/*
 * Adapts a lazily built SessionImpl to the SessionController interface. The constructor fills
 * defaulted arguments from a bit mask and hands them, with itself, to an ImplFactory inside a
 * LazyCell. It then reads the state and scope at once, so the implementation is built during
 * construction. Flag, state, parameter and delegate calls all go to that one cached instance,
 * while getError always returns null.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class DelegatingSession implements SessionController {
    public final ContentSource config;
    public final LazyCell delegate;
    public final CurrentValueFlow stateFlow;
    public final FieldSpecs scope;
    public final boolean initialized;

    /**
     * Each set bit of defaults replaces an argument. Bit 8 rebuilds filterConfig from the set and
     * the map's COUNTRY entry, and bits 16, 32 and 64 set the three name modes to HIDDEN. Example:
     * defaults 24 replaces filterConfig and nameMode but keeps nameMode2 and nameMode3 as given.
     */
    public DelegatingSession(ContentSource config, Map map, Set set, FilterConfig filterConfig, NameMode nameMode, NameMode nameMode2, NameMode nameMode3, FormItem options, Map map2, Environment listener, int defaults) {
        if ((defaults & 8) != 0) {
            SetFilter setFilter = new SetFilter(set, null, null, 62);
            ContentSource.Companion.getClass();
            filterConfig = new FilterConfig(setFilter, (String) map.get(ContentSource.COUNTRY));
        }
        if ((defaults & 16) != 0) {
            nameMode = NameMode.HIDDEN;
        }
        if ((defaults & 32) != 0) {
            nameMode2 = NameMode.HIDDEN;
        }
        if ((defaults & 64) != 0) {
            nameMode3 = NameMode.HIDDEN;
        }
        // config is assigned before impl() first reads the lazy cell on the lines below.
        // initialized becomes true only after both reads return.
        this.config = config;
        ImplFactory factory = new ImplFactory(this, map, listener, set, filterConfig, nameMode, nameMode2, nameMode3, options, map2, false);
        this.delegate = new LazyCell(factory);
        this.stateFlow = impl().state;
        this.scope = impl().scope;
        this.initialized = true;
    }

    @Override
    public final CurrentValueFlow getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final void setFlag(boolean z) {
        ((SessionImpl) this.delegate.getValue()).setFlag(z);
    }

    @Override
    public final ErrorMessage getError() {
        return null;
    }

    @Override
    public final ContentSource getConfig() {
        return this.config;
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public final CurrentValueFlow getPrimaryState() {
        return ((SessionImpl) this.delegate.getValue()).primaryState;
    }

    @Override
    public final CurrentValueFlow getSecondaryState() {
        return ((SessionImpl) this.delegate.getValue()).secondaryState;
    }

    @Override
    public final void updateParams(Map map) {
        map.getClass();
        // The update is built from the new map together with prepare applied to the map and
        // currentParams, and is then handed to the pending-parameters slot.
        SessionImpl impl = impl();
        StateSlot pending = impl.pendingParams;
        ParamUpdate update = impl.buildUpdate(map, impl.prepare(map, impl.currentParams));
        pending.swap(null, update);
    }

    @Override
    public final SessionDelegate getDelegate() {
        return impl();
    }

    @Override
    public final FieldSpecs getScope() {
        return this.scope;
    }

    public final SessionImpl impl() {
        return (SessionImpl) this.delegate.getValue();
    }
}
