package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** UI values read from a Context. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Whether the context's configuration is in night (dark) mode. */
    public static Boolean fromContext(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
