/*
 * An immutable bundle of request options, the beta flag and usage tokens; the static f is one
 * object shared by every instance and every caller.
 */
package unnamed;

import java.util.Collection;

/**
 * A payment repository's settings: request options, whether the beta endpoint is used and the
 * product usage tokens. f is the lock the repositories share.
 */
public final class PaymentRepositorySettings {
    public static final Object f = new Object();

    public final ApiRequestOptions options;
    public final boolean beta;
    /**
     * Stored as given, without a copy.
     */
    public final Collection productUsage;

    public PaymentRepositorySettings(ApiRequestOptions options, boolean beta, Collection productUsage) {
        this.options = options;
        this.beta = beta;
        this.productUsage = productUsage;
    }
}
