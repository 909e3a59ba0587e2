package unnamed;

public final class ConfigStateHolder {
}
