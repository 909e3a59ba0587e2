package unnamed;

public final class LinkIdle {
}
