package unnamed;

public final class TextContent {
}
