/*
 * An immutable bypass rule with equality based on its value.
 */
package unnamed;

/** One bypass rule: an address or subnet (prefix) and whether the rule is on. */
public final class BypassRule {
    public final boolean enabled;
    public final String prefix;

    public BypassRule(boolean enabled, String prefix) {
        this.enabled = enabled;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object other) {
        // Two rules are equal only if both the flag and the prefix text match; prefix must be
        // non-null, or equals and hashCode throw.
        return other instanceof BypassRule && ((BypassRule) other).enabled == this.enabled
                && this.prefix.equals(((BypassRule) other).prefix);
    }

    @Override
    public final int hashCode() {
        // For example, enabled true gives 1231 * 31 = 38161, plus the prefix's hash.
        return Boolean.hashCode(this.enabled) * 31 + this.prefix.hashCode();
    }

    @Override
    public final String toString() {
        return "BypassRule(enabled=" + this.enabled + ", prefix=" + this.prefix + ")";
    }
}
