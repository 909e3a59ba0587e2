/*
 * A two-argument coroutine body that posts an error report and swallows any failure. invoke casts
 * owner to ErrorRequestExecutor, sends value as a JSON body through TaggedHolder.post with that
 * sender's config, and always returns Unit.
 */
package unnamed;

/**
 * A launched coroutine body; kind picks the role. Kind 3 (ErrorRequestExecutor): posts the error's JSON
 * (value) through the reporter's HTTP client and hands a failed post to its error reporter.
 */
public final class LaunchBlock implements BinaryOperation {
    public final Object owner;
    public final Object value;
    public final Object continuation;
    public final int kind;

    public LaunchBlock(Object owner, Object value, Object continuation, int kind) {
        this.owner = owner;
        this.value = value;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorRequestExecutor sender = (ErrorRequestExecutor) this.owner;
        try {
            TaggedHolder.post(sender.config, (String) this.value, "application/json; charset=utf-8");
        } catch (Throwable th) {
            sender.reporter.report(th);
        }
        return UnitValue.INSTANCE;
    }
}
