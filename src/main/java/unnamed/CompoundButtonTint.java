/*
 * Contract for getting and setting a button's tint color list, and for setting its tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundButtonTint
{
    ColorStateList getSupportButtonTintList();
    
    void setSupportButtonTintList(final ColorStateList p0);
    
    void setSupportButtonTintMode(final PorterDuff.Mode p0);
}
