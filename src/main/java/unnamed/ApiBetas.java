/*
 * Holds a set of beta names plus a kind value. a() joins the names in the set's iteration order.
 */
package unnamed;

import java.util.Set;

/** A set of API beta headers; a() joins them as the Stripe-Version suffix ("; "-separated). */
public final class ApiBetas {
    public final Set betas;
    public final int kind;

    public ApiBetas(Set betas, int kind) {
        this.betas = betas;
        this.kind = kind;
    }

    public String a() {
        StringBuilder sb = new StringBuilder();
        for (Object beta : betas) {
            // The separator goes before every name except the first, so {b1, b2} gives "b1; b2"
            // with no trailing separator.
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(beta);
        }
        return sb.toString();
    }
}
