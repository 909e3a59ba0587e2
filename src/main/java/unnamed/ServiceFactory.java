package unnamed;

public final class ServiceFactory {
}
