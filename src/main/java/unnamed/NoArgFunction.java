/*
 * Adds nothing to ActionCallback except making a the method an implementation supplies.
 */
package unnamed;

/** A no-argument action whose body is a(); as an ActionCallback every other name reaches it. */
public interface NoArgFunction extends ActionCallback {
    @Override
    Object a();
}
