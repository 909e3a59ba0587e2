/*
 * Stateless singleton marker; the private constructor keeps INSTANCE unique.
 */
package unnamed;

/** A SELECT answer without a PDOL: processing options are asked for with no data. */
public final class EmptyPdol {
    public static final EmptyPdol INSTANCE = new EmptyPdol();

    private EmptyPdol() {
    }
}
