/*
 * Gives implementers a lifecycle() shortcut that returns getLifecycle() from LifecycleOwner
 * unchanged.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Something with a lifecycle, the source of lifecycle events. */
public interface EventPayload extends LifecycleOwner {
    default Lifecycle lifecycle() {
        return getLifecycle();
    }
}
