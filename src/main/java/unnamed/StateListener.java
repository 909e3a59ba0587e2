package unnamed;

/** Told about a payment sheet session's changes; the session state (SheetState) carries it along. */
public interface StateListener {
}
