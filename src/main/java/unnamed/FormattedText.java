package unnamed;

public final class FormattedText {
}
