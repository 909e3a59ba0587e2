package unnamed;

public final class FundingType {
}
