package unnamed;

public abstract class SharedStateHolder {
    /**
     * A single static state, created from gx.a when the class is first loaded.
     */
    public static final no5 STATE = new no5(
        StreamUtil.c(gx.a));
}
