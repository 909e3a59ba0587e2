package unnamed;

/** Base of the UI components under its shrunk name. */
public abstract class jh4 {
}
