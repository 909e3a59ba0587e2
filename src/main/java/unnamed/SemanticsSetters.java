/*
 * Static helpers that write properties into a receiver; setRole stores the role under the
 * registry's shared key.
 */
package unnamed;

// Sets semantics properties.
public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setRole(PropertyReceiver receiver, RoleType role) {
        receiver.set(RoleRegistry.INSTANCE.key, role);
    }
}
