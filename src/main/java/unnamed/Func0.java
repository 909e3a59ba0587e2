package unnamed;

/** A no-argument function; the body goes under invoke (or any name ActionCallback forwards). */
public interface Func0 extends ActionCallback {
}
