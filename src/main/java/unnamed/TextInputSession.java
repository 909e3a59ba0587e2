package unnamed;

public final class TextInputSession {
}
