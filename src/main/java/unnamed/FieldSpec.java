package unnamed;

public final class FieldSpec {
}
