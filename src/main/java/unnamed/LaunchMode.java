package unnamed;

public final class LaunchMode {
}
