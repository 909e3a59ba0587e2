/*
 * Undoes an effect's setup, with kind choosing what is undone. The four-argument constructor fixes
 * the kind. The three-argument constructor always makes kind 1.
 */
package unnamed;

/**
 * Undoes what an effect set up, when the effect leaves: kind 1 removes a registration from its
 * list, kind 2 unregisters a lifecycle observer, kind 3 moves a keyed state entry from the live
 * registry back to the saved values.
 */
public final class DisposeHandle {
    public final Object owner;
    public final Object item;
    public final Object target;
    public final int kind;

    public DisposeHandle(RegistrationOwner owner, Registration registration, ObservedList list) {
        this(owner, registration, list, 1);
    }

    public DisposeHandle(Object owner, Object item, Object target, int kind) {
        this.owner = owner;
        this.item = item;
        this.target = target;
        this.kind = kind;
    }

    /**
     * Each case casts owner, item and target to its own types, so they must have been built for
     * that kind.
     */
    public final void dispose() {
        switch (kind) {
            case 1:
                // The counter drops only when the registration was actually in the list, so a
                // second dispose leaves active unchanged.
                if (((ObservedList) target).remove((Registration) item)) {
                    ((RegistrationOwner) owner).active--;
                }
                break;
            case 2:
                ((LifecycleOwnerRef) owner).unregister((LifecycleObserverAdapter) item);
                ((LeaseHolder) target).value = null;
                break;
            default:
                // When the key is absent from the registry, nothing is saved; otherwise its values
                // are stored in pending under the same key.
                KeyedStateHolder holder = (KeyedStateHolder) owner;
                StateEntry entry = holder.registry.remove(item);
                if (entry != null) {
                    holder.pending.put(item, entry.values);
                }
                break;
        }
    }
}
