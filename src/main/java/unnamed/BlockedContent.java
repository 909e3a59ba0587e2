package unnamed;

public final class BlockedContent {
}
