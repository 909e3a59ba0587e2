package unnamed;

/** Base of the timeout values. */
public abstract class TimeoutBase {
}
