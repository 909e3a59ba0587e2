/*
 * Holds role name constants; its private constructor prevents instances.
 */
package unnamed;

// Accessibility roles of nodes.
public final class SemanticRoles {
    public static final String DEFAULT_ROLE = "Button";

    private SemanticRoles() {
    }
}
