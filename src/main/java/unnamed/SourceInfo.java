package unnamed;

/** What a source tells about itself. */
public interface SourceInfo {
}
