package unnamed;

/** A source of payment data. */
public interface Source extends SourceData {
}
