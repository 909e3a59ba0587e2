/*
 * Has two construction modes: a kind-only factory with no context, or a context-bound one whose
 * kind is 0.
 */
package unnamed;

// Makes a challenge service's dependencies: kind picks what (the DI providers use 16 and 17);
// a factory made from a context runs its work in that context.
public final class ServiceFactory {
    public final int kind;
    public final ContextElement context;
    public final Object workContext;

    public ServiceFactory(int kind) {
        this.kind = kind;
        this.context = null;
        this.workContext = null;
    }

    public ServiceFactory(ContextElement context, Object workContext) {
        // Context-built factories always get kind 0, whatever they will make.
        this.kind = 0;
        this.context = context;
        this.workContext = workContext;
    }
}
