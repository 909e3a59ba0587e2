/*
 * Subclasses supply the composed content and a current-value state flow. Being Closeable, an
 * interactor can be managed with try-with-resources.
 */
package unnamed;

import java.io.Closeable;

/** An interactor that shows composed content and exposes its state; closing it ends its work. */
public abstract class ContentInteractor implements Closeable {
    public abstract void Content(int changed, AbstractComposer composer);

    public abstract CurrentValueFlow getState();
}
