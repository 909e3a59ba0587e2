/*
 * Stateless BaseModifier singleton a; its toString prints just "Modifier".
 */
package unnamed;

/**
 * The empty modifier, which every modifier chain starts from (a).
 */
public final class EmptyModifier implements BaseModifier {
    public static final EmptyModifier a = new EmptyModifier();

    @Override
    public String toString() {
        return "Modifier";
    }
}
