package unnamed;

public final class SingletonProvider implements ManagedResource {
    public final int selection;
    public final SingletonContext context;

    public SingletonProvider(SingletonContext singletonContext, int selection) {
        this.selection = selection;
        this.context = singletonContext;
    }

    public static ElementChain createDefault(SingletonContext receiver) {
        ChainFactory chainFactory = Chains.INSTANCE;
        ChainInstance elementChain = ChainInstance.EMPTY;
        Coroutines.ensure(elementChain);
        return elementChain;
    }

    @Override
    public final Object get() {
        int i = this.selection;
        // Any non-zero selection returns ChainInstance.EMPTY; only 0 returns
        // ChainResults.INSTANCE. Both values pass through Coroutines.ensure before being returned.
        if (i != 0) {
            return createDefault(this.context);
        }
        ChainFactory chainFactory = Chains.INSTANCE;
        ChainResult chainResult = ChainResults.INSTANCE;
        Coroutines.ensure(chainResult);
        return chainResult;
    }
}
