/*
 * Value object that is also a Runnable. Whatever runs it makes run() write the event name and
 * params to logcat under the PaymentAnalytics tag.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * One payment analytics event with its parameters. Running it records the event in the log; no
 * analytics service is contacted from this build.
 */
public final class AnalyticsRequest implements Runnable {
    public final String event;
    public final Map params;

    public AnalyticsRequest(String event, Map params) {
        this.event = event;
        this.params = params;
    }

    @Override
    public final void run() {
        // params is joined through string concatenation, so a null map prints as "null" instead of
        // throwing.
        Log.d("PaymentAnalytics", event + " " + params);
    }
}
