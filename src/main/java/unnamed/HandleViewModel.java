/*
 * View model that holds a SavedStateHandle, together with a shared factory that builds it from the
 * creation extras.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.internal.Reflection;

public final class HandleViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY;
    public final SavedStateHandle handle;

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        // The model is made over the saved-state handle of the creation extras.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(HandleViewModel.class),
                extras -> new HandleViewModel(SavedStateHandleSupport.createSavedStateHandle(extras)));
        // The factory has an initializer only for HandleViewModel.
        FACTORY = builder.build();
    }

    public HandleViewModel(SavedStateHandle savedStateHandle) {
        super();
        // A null handle throws NullPointerException at construction.
        savedStateHandle.getClass();
        this.handle = savedStateHandle;
    }
}
