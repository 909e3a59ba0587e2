package unnamed;

/**
 * The metrics record the event encoder writes; its fields come from its encoder.
 */
public final class MetricsRecord {
}
