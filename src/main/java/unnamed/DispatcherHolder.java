/*
 * Holds an owner and a dispatcher, the dispatcher always being CoroutineBridge.backoffPolicy. The
 * three-argument constructor leaves owner null and also records the scope, density and layout
 * direction.
 */
package unnamed;

public final class DispatcherHolder {
    public DispatcherOwner owner;
    public final ZeroOneFloatSpec dispatcher;
    // The scope, density and layout direction a remembered holder was made for (NetworkUtils).
    public ScopeHolder scope;
    public UnitConverter density;
    public DirectionMode layoutDirection;

    public DispatcherHolder(DispatcherOwner owner) {
        ZeroOneFloatSpec policy = CoroutineBridge.backoffPolicy;
        this.owner = owner;
        this.dispatcher = policy;
    }

    public DispatcherHolder(ScopeHolder scope, UnitConverter density, DirectionMode layoutDirection) {
        this((DispatcherOwner) null);
        this.scope = scope;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }
}
