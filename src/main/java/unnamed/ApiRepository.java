package unnamed;

public final class ApiRepository {
}
