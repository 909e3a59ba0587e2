package unnamed;

public final class ShowMaskedDigitsBlock {
}
