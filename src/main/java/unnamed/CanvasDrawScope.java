/*
 * One params object is created with the scope and mutated in place, never replaced.
 */
package unnamed;

/** A canvas draw scope under its short name: o holds its draw parameters. */
public final class CanvasDrawScope {
    public final Params o = new Params();

    /** The density (a) and canvas (b) drawing goes to. */
    public static final class Params {
        public Object a;
        public Object b;
    }
}
