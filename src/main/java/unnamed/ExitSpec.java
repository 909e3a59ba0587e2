package unnamed;

public final class ExitSpec {
}
