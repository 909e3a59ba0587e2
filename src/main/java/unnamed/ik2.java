package unnamed;

import android.content.Context;

/**
 * Kind 3: the context a payment component was created with.
 */
public final class ik2 {
    public final Context context;
    public final int kind;

    public ik2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
