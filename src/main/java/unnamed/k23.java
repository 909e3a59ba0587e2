package unnamed;

/** A view-model store owner with default creation extras (HasDefaultViewModelProviderFactory): k() gives them. */
public interface k23 extends ViewModelOwner {
    ViewModelCreationExtras k();
}
