/*
 * Immutable snapshot of one flag; a new instance is needed to change it.
 */
package unnamed;

/** The CVC recollection sheet's state: whether the progress indicator shows. */
public final class CvcViewState {
    public final boolean showProgress;

    public CvcViewState(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
