package unnamed;

public final class ConfigProvider {
}
