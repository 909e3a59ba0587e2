package unnamed;

public final class ContextElement {
}
