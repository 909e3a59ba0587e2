package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Stores the given collaborators exactly as passed, with no null checks.
 */
public final class ClientDependencies {
    /**
     * The logger is named after b67's class, not this one, so its records appear under that name.
     */
    public static final Logger logger = Logger.getLogger(b67.class.getName());
    public final Executor executor;
    public final w94 clock;
    public final v87 store;
    public final lw5 primaryTimeout;
    public final lw5 secondaryTimeout;

    public ClientDependencies(Executor executorService, w94 bootstrapEndpointProvider, v87 truncatingWriter, lw5 serviceCountStatusKeeper, lw5 serviceStatusKeeper) {

        executor = executorService;
        clock = bootstrapEndpointProvider;
        this.store = truncatingWriter;
        primaryTimeout = serviceCountStatusKeeper;
        secondaryTimeout = serviceStatusKeeper;
    }
}
