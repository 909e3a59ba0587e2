package unnamed;

/** What a form controller hands out to follow its fields (its error controller). */
public interface FormListener {
}
