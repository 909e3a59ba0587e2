package unnamed;

public final class CommonValues {
}
