package unnamed;

/**
 * Fixed set of values whose ordinals follow declaration order. Reordering the entries changes the
 * ordinals.
 */
public enum CtaKind {
    Buy,
    Book,
    Checkout,
    Donate,
    Order,
    Pay,
    Subscribe,
    Plain
}
