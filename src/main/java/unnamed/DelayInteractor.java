package unnamed;

/**
 * Two interactors are equal only when they share the same hub instance; hashCode delegates to the
 * hub, so equal interactors hash alike.
 */
public final class DelayInteractor extends ContentInteractor {
    public final CallbackHub hub;
    public final SettableStateFlow state;
    
    public DelayInteractor(CallbackHub vm) {
        this.hub = vm;
        this.state = StateFlowFactory.w(new DelayInteractorState(new Listener2()));
    }
    
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DelayInteractor && hub == ((DelayInteractor) other).hub);
    }
    
    @Override
    public void Content(int flags, AbstractComposer composer) {
        composer.Y(-1446205915);
        int flags1 = flags;
        // When the caller left these bits unset, they are filled from composer.f(ModifierCompanionHolder.a); the next
        // block does the same for bits 48 using composer.h(this).
        if ((flags & 6) == 0) {
            flags1 = flags | (composer.f(ModifierCompanionHolder.a) ? 4 : 2);
        }
        
        int flags2 = flags1;
        if ((flags1 & 48) == 0) {
            flags2 = flags1 | (composer.h(this) ? 32 : 16);
        }
        
        // Content is emitted only when composer.O accepts the flags; otherwise composer.R() skips
        // this group.
        if (composer.O(flags2 & 1, (flags2 & 19) != 18)) {
            CallbackHub hub = this.hub;
            int dirty = flags2 & 14;
            HubScreenContent.c((mc0) hub.o, (String) hub.p, composer, dirty);
        } else {
            composer.R();
        }
        
        // The scope keeps the caller's original flags, not the computed ones, so a re-run starts
        // from the same input.
        ScopeUpdate scope = composer.r();
        if (scope != null) {
            scope.d = new BoundComposableBody(flags, 9, this);
        }
    }
    
    @Override
    public final CurrentValueFlow getState() {
        return this.state;
    }
    
    @Override
    public void close() {
        // Cancels the job hub.q, with no cause.
        Jobs.cancel((CancellableJob) this.hub.q, null);
    }
    
    @Override
    public final int hashCode() {
        return this.hub.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Delay(interactor=" + this.hub + ')';
    }
}
