/*
 * Declares the single callback through which a layout composes its content with change flags.
 */
package unnamed;

/** The scope a layout's content is composed in; content composes it. */
public interface ContentScope {
    void content(Composer composer, int changed);
}
