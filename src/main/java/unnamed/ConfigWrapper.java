package unnamed;

public final class ConfigWrapper {
}
