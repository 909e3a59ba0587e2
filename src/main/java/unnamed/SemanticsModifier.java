/*
 * A contract for nodes that write their own semantics properties into a given builder.
 */
package unnamed;

/** A modifier node that declares semantics (kind bit 8): it writes its properties into a config. */
public interface SemanticsModifier {
    void applySemantics(SemanticsBuilder config);
}
