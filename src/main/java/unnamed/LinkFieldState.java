package unnamed;

public final class LinkFieldState {
}
