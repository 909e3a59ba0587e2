package unnamed;

public final class LinkField {
}
