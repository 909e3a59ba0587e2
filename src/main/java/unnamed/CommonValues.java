/*
 * Maps API codes back to card enum values with a plain lookup.
 */
package unnamed;

// Lookups of card values by their API codes.
public final class CommonValues {
    private CommonValues() {
    }

    // The funding of a code; Unknown when none matches or the code is null.
    public static FundingType fundingFromCode(String code) {
        // A linear scan in declaration order: the first constant whose code equals the input wins.
        for (FundingType funding : FundingType.values()) {
            if (funding.code.equals(code)) {
                return funding;
            }
        }
        return FundingType.Unknown;
    }
}
