package unnamed;

public final class VisibilityHolder {
}
