/*
 * Callback that reports a Throwable against an ElementChain; the declared throws Throwable lets an
 * implementation propagate any error.
 */
package unnamed;

public interface ErrorCallback extends ChainCallback{
    void onError(final ElementChain elementChain, final Throwable t) throws Throwable;
}
