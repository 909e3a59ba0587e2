package unnamed;

/**
 * The billing logger's trigger source; it provides itself.
 */
public final class fd7 {
    public Object get() {
        return this;
    }
}
