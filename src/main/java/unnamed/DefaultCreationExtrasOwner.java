/*
 * Adds access to default creation extras on top of ViewModelOwner.
 */
package unnamed;

/** A view-model store owner with default creation extras (HasDefaultViewModelProviderFactory): k() gives them. */
public interface DefaultCreationExtrasOwner extends ViewModelOwner {
    ViewModelCreationExtras k();
}
