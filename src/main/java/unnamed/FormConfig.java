package unnamed;

public final class FormConfig {
}
