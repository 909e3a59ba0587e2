package unnamed;

/** Base of the payload types. */
public abstract class PayloadBase {
}
