package unnamed;

/** Builds the items of a form. */
public interface FormItemBuilder {
}
