package unnamed;

/**
 * The billing logger's trigger source; it provides itself.
 */
public final class LoggerTriggerSource {
    public Object get() {
        return this;
    }
}
