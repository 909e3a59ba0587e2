/*
 * Subclasses supply both render methods; t is an untyped public field any caller may replace, and
 * composer and changed pass through as given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A screen under its short name: t is the repository its events go to; f shows the screen, a shows it with its own handler. */
public abstract class RepositoryScreen {
    public Object t;

    /** Shows the screen; events go to onEvent. */
    public abstract void f(Repository repository, Function1 onEvent, AbstractComposer composer, int changed);

    /** Shows the screen wired to its repository. */
    public abstract void a(int changed, AbstractComposer composer);
}
