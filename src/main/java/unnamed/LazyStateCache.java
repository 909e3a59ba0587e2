/*
 * Builds one CachedAnimation, keeps it in a state cell and returns it from every getOrCreate call.
 * On the first call it also creates an AnimationEntry and registers that entry with the host's
 * entries, so later calls reuse the same entry. Every call, including the first, refreshes the
 * animation's mapper and spec and then updates it from the host's current snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyStateCache {
    public final AnimationHost scope;

    public final VectorConverter store;

    public final StateCell cachedValue;

    /**
     * function2 is applied to the host's current state and stored as the mapper; function1 is
     * stored as the spec.
     */
    public final CachedAnimation getOrCreate(final Function1 function1, final Function1 function2) {
        final StateCell cachedValue = this.cachedValue;
        CachedAnimation animation = (CachedAnimation) cachedValue.getValue();
        final AnimationHost scope = this.scope;
        if (animation == null) {
            // function2 runs twice on the same current state. The first result becomes the entry's
            // start value, and the second is turned into a vector by the converter and reset.
            final Object invoke = function2.invoke(scope.state.current());
            final Object invoke2 = function2.invoke(scope.state.current());
            final VectorConverter store = this.store;
            final AnimationVector value = (AnimationVector) store.toVector.invoke(invoke2);
            value.reset();
            final AnimationEntry entry = new AnimationEntry(scope, invoke, value, store);
            animation = new CachedAnimation(this, entry, function1, function2);
            cachedValue.setValue(animation);
            scope.entries.add(entry);
        }
        // Mapper and spec are replaced on every call, even right after creation, so the latest
        // lambdas are in place before update reads the snapshot.
        animation.mapper = function2;
        animation.spec = function1;
        animation.update(scope.snapshot());
        return animation;
    }

    public LazyStateCache(final AnimationHost scope, final VectorConverter store, final String s) {
        this.scope = scope;
        this.store = store;
        // The cell starts as null, and that null is what makes the first getOrCreate build the
        // animation.
        this.cachedValue = ThreadStackHolder.cellOf(null);
    }
}
