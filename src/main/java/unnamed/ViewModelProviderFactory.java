/*
 * Creates one of two view models depending on which constructor was used: kind 0 builds one from a
 * context provider and a settings provider, and kind 1 builds one from a list and a scope. The
 * requested class is not consulted.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ViewModelProviderFactory implements ViewModelFactory {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final ViewModel create(Class cls) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        return switch (kind) {
            case 0 -> {
                // Both providers are read on each create call, so each view model gets a new
                // dependency graph.
                Context context = (Context) ((Provider) first).get();
                AppSettings appSettings = (AppSettings) ((Provider) second).get();
                DependencyGraph graph = new DependencyGraph(new LazyFactory(0), new PaymentStrategy(26), new ServiceFactory(17), new ServiceFactory(16), new PaymentStrategy(23), context, appSettings);
                // The view model takes the repository and the helper from the graph's lazy values,
                // together with two of the graph's providers.
                yield new RepositoryViewModel((Repository) graph.lazyDeps.get(), (Helper) graph.lazyHelper.get(), graph.firstProvider, graph.secondProvider);
            }
            default -> {
                yield new CompositeFlowState((List) first, (Scope) second);
            }
        };
    }

    public ViewModelProviderFactory(Provider contextProvider, Provider settingsProvider) {
        this.kind = 0;
        this.first = contextProvider;
        this.second = settingsProvider;
    }

    public ViewModelProviderFactory(List list, Scope scope) {
        this.kind = 1;
        // A null list or scope throws NullPointerException at construction.
        list.getClass();
        scope.getClass();
        this.first = list;
        this.second = scope;
    }
}
