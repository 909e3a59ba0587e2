package unnamed;

/** Which text handle is showing. */
public enum y13 {
    None,
    Selection,
    Cursor
}
