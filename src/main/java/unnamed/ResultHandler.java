package unnamed;

public final class ResultHandler {
}
