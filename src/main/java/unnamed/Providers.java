/*
 * DEFAULT answers the single ChallengeService instance each time it is asked.
 */
package unnamed;

// Providers of shared services.
public final class Providers {
    public static final LazyValue DEFAULT = () -> ChallengeService.INSTANCE;

    private Providers() {
    }
}
