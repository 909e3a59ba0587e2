package unnamed;

public final class FieldsTransform {
}
