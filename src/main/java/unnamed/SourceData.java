package unnamed;

/** The data a source provides. */
public interface SourceData {
}
