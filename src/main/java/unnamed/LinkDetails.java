package unnamed;

public final class LinkDetails {
}
