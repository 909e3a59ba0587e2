package unnamed;

public enum CardBrandKind {
}
