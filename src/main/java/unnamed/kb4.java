package unnamed;

/**
 * The empty modifier, which every modifier chain starts from (a).
 */
public final class kb4 implements BaseModifier {
    public static final kb4 a = new kb4();

    @Override
    public String toString() {
        return "Modifier";
    }
}
