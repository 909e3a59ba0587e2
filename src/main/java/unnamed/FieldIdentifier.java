package unnamed;

public final class FieldIdentifier {
}
