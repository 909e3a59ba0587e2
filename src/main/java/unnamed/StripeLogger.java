/*
 * Log sink with two shared instances. Level 0 (NO_OP) drops every call, and any other level
 * (LOGCAT) writes to Android Log under the tag "StripeSdk": errors at error priority with their
 * throwable, and challenge requests at info priority.
 */
package unnamed;

import android.util.Log;

public final class StripeLogger extends LogSink{

    public static final StripeLogger NO_OP;
    public static final StripeLogger LOGCAT;
    static {
        NO_OP = new StripeLogger(0);
        LOGCAT = new StripeLogger(1);
    }

    private final void handleError(final String message, final Throwable t) {
    }

    private final void handleEvent() {
    }

    public final int level;

    public StripeLogger(final int index) {
        this.level = index;
    }

    @Override
    public final void onError(final String s, final Throwable t) {
        // Only level 0 is silent; any other value, not just 1, logs.
        switch (this.level) {
            default: {
                Log.e("StripeSdk", s, t);
                break;
            }
            case 0 : {
                break;
            }
        }
    }

    @Override
    public final void requestChallenge() {
        switch (this.level) {
            default: {
                Log.i("StripeSdk", "Make initial challenge request.");
                break;
            }
            case 0 : {
                break;
            }
        }
    }
}
