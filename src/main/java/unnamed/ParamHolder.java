package unnamed;

/**
 * Holds one ParamSource, fixed at construction.
 */
public final class ParamHolder {
    public final ParamSource source;

    public ParamHolder(ParamSource source) {
        this.source = source;
    }
}
