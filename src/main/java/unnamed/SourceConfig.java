package unnamed;

/** The configuration a screen submits with, as its config provider holds it. */
public interface SourceConfig {
}
