/*
 * Creates view models by looking up an initializer function for the requested class in a map and
 * applying it to the creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** A view-model factory of initializers (InitializerViewModelFactory): the class's initializer makes the model from the extras. */
public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final Map initializers;

    public InitializerViewModelFactory(Map initializers) {
        this.initializers = initializers;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Object initializer = this.initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        // The map values must be Function1 instances, and cast throws ClassCastException if the
        // initializer returns something that is not a modelClass instance.
        return modelClass.cast(((Function1) initializer).invoke(extras));
    }
}
