/*
 * serializer always returns the shared ScopeSerializer.INSTANCE and never a new one.
 */
package unnamed;

// Scope's companion: its serializer.
public final class ScopeCompanion {
    public final ScopeSerializer serializer() {
        return ScopeSerializer.INSTANCE;
    }
}
