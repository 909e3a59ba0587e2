/*
 * Supplies the payment sheet's ViewModel through FACTORY, which wraps a SavedStateHandle built
 * from the creation extras in a StateHandle. The provider keeps the holder across activity
 * recreation.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

// The payment sheet's view model: its saved state outlives the activity's recreation.
public final class PaymentSheetStateHolder extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            // createSavedStateHandle throws when the extras lack the owner keys a
            // ViewModelProvider normally supplies. The unchecked cast returns this holder for
            // whatever class is requested.
            return (T) new PaymentSheetStateHolder(new StateHandle(SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
    };

    public final StateHandle handle;

    public PaymentSheetStateHolder(StateHandle handle) {
        this.handle = handle;
    }
}
