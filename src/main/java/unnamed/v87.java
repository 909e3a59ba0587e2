package unnamed;

import android.content.Context;

/**
 * The event store of a context with its timing keeper and limits.
 */
public final class v87 {
    public final Context context;
    public final lw5 clock;
    public final pw limits;

    public v87(Context context, lw5 clock, pw limits) {
        this.context = context;
        this.clock = clock;
        this.limits = limits;
    }
}
