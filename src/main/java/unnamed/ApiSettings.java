package unnamed;

public final class ApiSettings {
}
