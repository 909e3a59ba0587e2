package unnamed;

public final class Failure {
}
