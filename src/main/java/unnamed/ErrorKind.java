package unnamed;

/** The kind of a confirmation failure. */
public enum ErrorKind {
    DEFAULT
}
