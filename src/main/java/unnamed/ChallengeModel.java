/*
 * A view model that keeps a passive challenge's params and provider; FACTORY is one shared object,
 * built once when the class initialises.
 */
package unnamed;

// The view model of a passive challenge: its params and the provider of its service.
public final class ChallengeModel extends androidx.lifecycle.ViewModel {
    public static final Object FACTORY = new DispatchFunction(13);

    public final ChallengeParams params;
    public final ScopedProvider provider;

    public ChallengeModel(ChallengeParams params, ScopedProvider provider) {
        this.params = params;
        this.provider = provider;
    }
}
