package unnamed;

public final class JsonFailure {
}
