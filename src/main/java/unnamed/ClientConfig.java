package unnamed;

public final class ClientConfig {
}
