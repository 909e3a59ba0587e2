/*
 * A view model holding a warm-up's challenge parameters and a ScopedProvider. FACTORY is one
 * shared DispatchFunction.
 */
package unnamed;

// The view model of a challenge warm-up.
public final class WarmerModel extends androidx.lifecycle.ViewModel {
    public static final Object FACTORY = new DispatchFunction(14);

    public final ChallengeParams params;
    public final ScopedProvider provider;

    public WarmerModel(ChallengeParams params, ScopedProvider provider) {
        this.params = params;
        this.provider = provider;
    }
}
