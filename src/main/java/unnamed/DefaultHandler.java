/*
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** The default handler: the one shared instance. */
public final class DefaultHandler implements HandlerBase {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}
