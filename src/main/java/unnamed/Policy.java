/*
 * An immutable pair of a keep-choice flag and a raw list of preferred card brands.
 */
package unnamed;

/**
 * What the card form does when the card brand changes: whether the user's choice is kept and
 * which brands are preferred.
 */
public final class Policy {
    public final boolean keepChoice;
    public final java.util.List preferredBrands;

    public Policy(boolean keepChoice, java.util.List preferredBrands) {
        this.keepChoice = keepChoice;
        this.preferredBrands = preferredBrands;
    }
}
