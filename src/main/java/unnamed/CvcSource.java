package unnamed;

/** The CVC the user entered for recollection (complete or not). */
public interface CvcSource {
}
