package unnamed;

/** A node that takes part in measurement and reads composition locals while it does. */
public interface MeasureAware {
}
