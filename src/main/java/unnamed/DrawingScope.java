/*
 * Implementers expose one PrefsHolder, which all drawing in the scope uses.
 */
package unnamed;

/** A draw scope: drawing goes through its draw context. */
public interface DrawingScope {
    PrefsHolder getDrawContext();
}
