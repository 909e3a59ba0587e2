package unnamed;

import java.util.Set;

/** Error codes the payment API may answer with. */
public final class ErrorCatalog {
    public static final Set codes = java.util.Collections.unmodifiableSet(new java.util.HashSet(java.util.Arrays.asList(
            "api_connection_error", "api_error", "authentication_error", "card_error", "idempotency_error",
            "invalid_request_error", "rate_limit_error")));

    private ErrorCatalog() {
    }
}
