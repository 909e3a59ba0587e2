/*
 * Lets implementers override either create overload. With the defaults chained, a factory that
 * overrides neither throws UnsupportedOperationException.
 */
package unnamed;

/**
 * A view-model factory (ViewModelProvider.Factory): it makes the view model of a class, with or
 * without creation extras. A Link activity's view model also holds the Link component.
 */
public interface ViewModelFactory {
    default Object create(Class modelClass) {
        // Reached only when neither overload is overridden.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default Object create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // Falls back to the overload without extras, so factories that ignore extras need only
        // override create(Class).
        return create(modelClass);
    }

    /** The Link component this view model holds (none by default). */
    default LinkVerificationComponent component() {
        return null;
    }
}
