package unnamed;

/** Something a wrapper refers to without keeping it alive. */
public interface ReferencedHost {
}
