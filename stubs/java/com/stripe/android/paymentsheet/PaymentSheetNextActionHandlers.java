// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.paymentsheet;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The registry of extra next-action handlers; the stand-in registers none. */
public final class PaymentSheetNextActionHandlers {
    public static final PaymentSheetNextActionHandlers INSTANCE = new PaymentSheetNextActionHandlers();

    private final Map handlers = new LinkedHashMap();

    /** The handlers by next-action type, read reflectively by the caller. */
    public final Map get() {
        return Collections.unmodifiableMap(handlers);
    }
}
