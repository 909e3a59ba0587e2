/*
 * Wraps an animation entry so each transition segment updates it and readers get its current
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A deferred animation of a transition: maps the transition's states to values and keeps its entry current. */
public final class CachedAnimation {
    public final LazyStateCache owner;
    public final AnimationEntry entry;
    public Function1 spec;
    public Function1 mapper;

    public CachedAnimation(LazyStateCache owner, AnimationEntry entry, Function1 spec, Function1 mapper) {
        this.owner = owner;
        this.entry = entry;
        this.spec = spec;
        this.mapper = mapper;
    }

    /** Takes the target of the segment (from, to) through the mapper and the spec for the segment. */
    public final void update(Object[] segment) {
        // segment[1] is the state being moved to; only that state goes through the mapper, while
        // the spec sees the whole segment.
        entry.update(mapper.invoke(segment[1]), spec.invoke(segment));
    }

    public final Object getValue() {
        return entry.value;
    }
}
