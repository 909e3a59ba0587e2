/*
 * OnBackPressedCallback created enabled through super(true). A back press launches the current
 * onBack on scope rather than running it inline.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;

/** A composed back handler: while enabled and registered, a back press runs the current onBack on its scope. */
public final class BackHandlerState extends OnBackPressedCallback {
    public final TaskScope scope;
    public final OwnerKey key;
    /**
     * Mutable so that recomposition can swap the action. While it is null, a press runs nothing.
     */
    public Function0 onBack;

    public BackHandlerState(TaskScope scope, OwnerKey key) {
        super(true);
        this.scope = scope;
        this.key = key;
    }

    @Override
    public void handleOnBackPressed() {
        // Read once into a local, so a reassignment cannot change the action between the null
        // check and the launch.
        Function0 action = onBack;
        if (action != null) {
            scope.launch(action::invoke);
        }
    }
}
