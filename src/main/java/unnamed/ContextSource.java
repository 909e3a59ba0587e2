package unnamed;

public final class ContextSource {
}
