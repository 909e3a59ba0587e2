package unnamed;

public final class LinkHolder {
}
