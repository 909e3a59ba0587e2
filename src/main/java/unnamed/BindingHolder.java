/*
 * Exposes the root view of an inflated layout binding.
 */
package unnamed;

import android.view.View;

/**
 * An inflated view binding: the root view of the layout it was inflated from. The root carries
 * its binding as the tag R.id.binding_reference.
 */
public interface BindingHolder {
    View getRoot();
}
