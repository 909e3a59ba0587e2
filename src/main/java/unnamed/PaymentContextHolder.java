/*
 * Holds a context next to an int kind code.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 3: the context a payment component was created with.
 */
public final class PaymentContextHolder {
    public final Context context;
    public final int kind;

    public PaymentContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
