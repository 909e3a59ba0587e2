package unnamed;

public final class LinkFieldConfig {
}
