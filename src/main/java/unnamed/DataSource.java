package unnamed;

public final class DataSource {
}
