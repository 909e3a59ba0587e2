/*
 * A concrete ViewHolderBase that adds nothing beyond its context-taking constructor.
 */
package unnamed;

import android.content.Context;

/** A view holder whose view was made by a factory. */
public final class ViewFactoryHolder extends ViewHolderBase {
    public ViewFactoryHolder(Context context) {
        super(context);
    }
}
