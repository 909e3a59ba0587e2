package unnamed;

/** A handler registered under a number with the snapshot system. */
public interface HandlerBase {
}
