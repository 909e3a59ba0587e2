/*
 * Pairs an event factory with the executor that event requests run on, and turns an intent into
 * the status text reported for it.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Reports payment events: builds their analytics requests and runs them on its executor.
 */
public final class PaymentEventReporter {
    public final Builder eventFactory;
    public final Executor executor;

    public PaymentEventReporter(Builder eventFactory, Executor executor) {
        this.eventFactory = eventFactory;
        this.executor = executor;
    }

    // The intent's status as reported (null when there is no intent).
    public final String describeIntent(Object intent, ConfirmOptions options) {
        if (intent == null) {
            return null;
        }
        // A non-null status in the options wins; otherwise the intent's own toString text is used,
        // so a null options gives String.valueOf(intent).
        return options != null && options.status != null ? options.status : String.valueOf(intent);
    }
}
