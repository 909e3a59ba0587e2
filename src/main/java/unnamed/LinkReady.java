package unnamed;

public final class LinkReady {
}
