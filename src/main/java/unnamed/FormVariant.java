package unnamed;

public final class FormVariant {
}
