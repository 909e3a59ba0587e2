/*
 * A singleton whose only content is the fixed role key string.
 */
package unnamed;

// The semantics key of an element's role.
public final class RoleRegistry {
    public static final RoleRegistry INSTANCE = new RoleRegistry();
    public final String key = "Role";

    private RoleRegistry() {
    }
}
