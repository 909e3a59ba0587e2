/*
 * Immutable: new states come from copy, which always builds a fresh instance and never changes the
 * source.
 */
package unnamed;

/**
 * A screen's state: its elapsed-time timer and event reporter, its processing status, its
 * content and the error shown, if any.
 */
public final class ScreenState {
    public final Object timer;
    public final Object reporter;
    public final Object status;
    public final ContentState content;
    public final ErrorMessage error;

    public ScreenState(Object timer, Object reporter, Object status, ContentState content, ErrorMessage error) {
        this.timer = timer;
        this.reporter = reporter;
        this.status = status;
        this.content = content;
        this.error = error;
    }

    // timer and reporter always come from the source; bits 3, 4 and 5 of keep keep its status,
    // content and error instead of the arguments.
    public static ScreenState copy(ScreenState from, Object status, ContentState content, ErrorMessage error, int keep) {
        // For example, keep 24 (8 + 16) takes status and content from the source and error from
        // the argument, while keep 0 takes all three arguments.
        return new ScreenState(from.timer, from.reporter, (keep & 8) != 0 ? from.status : status,
                (keep & 16) != 0 ? from.content : content, (keep & 32) != 0 ? from.error : error);
    }
}
