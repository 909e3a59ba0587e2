/*
 * A process-wide singleton. Its get returns the live insertion-ordered map itself, not a copy, so
 * entries put by one caller are seen by every other.
 */
package unnamed;

import java.util.Map;

/** The registry of next-action handlers of the payment sheet (none are bundled in this build). */
public final class PaymentSheetNextActionHandlers {
    public static final PaymentSheetNextActionHandlers INSTANCE = new PaymentSheetNextActionHandlers();
    private final Map handlers = new java.util.LinkedHashMap();

    private PaymentSheetNextActionHandlers() {
    }

    public final Map get() {
        return this.handlers;
    }
}
