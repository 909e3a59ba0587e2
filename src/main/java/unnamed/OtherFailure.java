package unnamed;

public final class OtherFailure {
}
