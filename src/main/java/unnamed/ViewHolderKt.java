/*
 * Resolves the current ViewStateOwner for a composition. It uses the value provided under
 * LocalViewHolder if there is one, and otherwise finds the owner from the composition's View.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolderKt {
    public static final LocalKey LocalViewHolder = new LocalKey(new ValueProvider(24));

    public static ViewStateOwner currentViewHolder(CompositionScope scope) {
        ViewStateOwner owner = (ViewStateOwner) scope.read(LocalViewHolder);
        if (owner == null) {
            // Each branch opens a group with its own key, and the single endGroup below closes
            // whichever group was opened.
            scope.startGroup(1260197608);
            owner = ViewStateOwners.find((View) scope.read(LocalViews.VIEW));
        } else {
            scope.startGroup(1260196492);
        }
        scope.endGroup(false);
        return owner;
    }
}
