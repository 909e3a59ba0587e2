package unnamed;

public final class LinkContent {
}
