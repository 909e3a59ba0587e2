package unnamed;

public final class ListBuilder {
}
