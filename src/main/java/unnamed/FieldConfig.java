package unnamed;

/** The configuration a form field was built from. */
public interface FieldConfig {
}
