package unnamed;

/** The base of the app's view models: an AndroidX ViewModel, cleared with its owner. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
