package unnamed;

/**
 * A source of values whose latest value can be read.
 */
public interface pl2 {
    Object getValue();
}
