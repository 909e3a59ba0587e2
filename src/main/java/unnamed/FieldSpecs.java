package unnamed;

public final class FieldSpecs {
}
