/*
 * A view model carrying an owner, a state handle and a Bundle. Only state is non-final, so it can
 * be replaced after construction while owner and handle stay fixed.
 */
package unnamed;

import android.os.Bundle;

// A saved state waiting to be restored into its owner (TaskDispatcher kind 17), and the handle
// it is read through.
public final class SavedStateHolder extends androidx.lifecycle.ViewModel {
    public final StateOwner owner;
    public final StateHandle savedStateHandle;
    public Bundle state;

    public SavedStateHolder(StateOwner owner, StateHandle savedStateHandle, Bundle state) {
        this.owner = owner;
        this.savedStateHandle = savedStateHandle;
        this.state = state;
    }
}
