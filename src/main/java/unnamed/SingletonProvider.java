/*
 * A managed resource whose get returns one of two shared values, chosen by the selection index.
 * Selection 0 gives the io field of ChainFactory, and any other value gives the empty chain
 * through createDefault. Both values go through Coroutines.ensure before they are returned.
 */
package unnamed;

public final class SingletonProvider implements ManagedResource {
    public final int selection;
    public final SingletonContext context;

    public SingletonProvider(SingletonContext singletonContext, int selection) {
        this.selection = selection;
        this.context = singletonContext;
    }

    public static ElementChain createDefault(SingletonContext receiver) {
        ChainFactory chainFactory = ChainFactory.INSTANCE;
        ElementChain elementChain = EmptyChain.INSTANCE;
        Coroutines.ensure(elementChain);
        return elementChain;
    }

    @Override
    public final Object get() {
        int i = this.selection;
        if (i != 0) {
            return createDefault(this.context);
        }
        ChainFactory chainFactory = ChainFactory.INSTANCE;
        ChainResult chainResult = chainFactory.io;
        Coroutines.ensure(chainResult);
        return chainResult;
    }
}
