package unnamed;

public final class FieldCollector {
}
