/*
 * Runs one provider's query on a worker thread and reports the outcome to a shared queue that a
 * racing caller reads. Each run offers exactly one Reply tagged with provider and type. The Reply
 * holds the results, or an empty list, and carries a failure only for cancellation or errors.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

/**
 * Runs one query and queues its Reply. A query that fails answers nothing; only cancellation
 * (and errors) travel as the reply's failure, which ends the whole race.
 */
public final class QueryTask implements Runnable {
    public final Function0 cancelCheck;
    public final Function0 query;
    public final BlockingQueue replies;
    public final String provider;
    public final int type;

    public QueryTask(Function0 cancelCheck, Function0 query, BlockingQueue replies, String provider, int type) {
        this.cancelCheck = cancelCheck;
        this.query = query;
        this.replies = replies;
        this.provider = provider;
        this.type = type;
    }

    @Override
    public final void run() {
        // Cancellation is checked first, so a race that has already ended never starts the query.
        Reply reply;
        try {
            this.cancelCheck.invoke();
            reply = new Reply(this.provider, this.type, (List) this.query.invoke(), null);
        } catch (CancellationException e) {
            // The CancellationException catch must stay before the Exception catch.
            // CancellationException is itself an Exception, so otherwise it would be treated as a
            // plain failed query.
            reply = new Reply(this.provider, this.type, Collections.emptyList(), e);
        } catch (Exception e) {
            reply = new Reply(this.provider, this.type, Collections.emptyList(), null);
        } catch (Throwable t) {
            // Errors such as OutOfMemoryError are passed on as the reply's failure instead of
            // being lost on the worker thread.
            reply = new Reply(this.provider, this.type, Collections.emptyList(), t);
        }
        // offer never blocks, so the worker is not held up by the reader.
        this.replies.offer(reply);
    }
}
