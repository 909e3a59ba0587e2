package unnamed;

public final class ParagraphSettings {
}
