package unnamed;

public abstract class SharedStateHolder {
    /**
     * A single static state, created from an empty list when the class is first loaded.
     */
    public static final no5 STATE = new no5(
        new ch6(java.util.Collections.emptyList()));
}
