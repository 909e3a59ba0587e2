/*
 * Object graph for the payment sheet that stores its constructor inputs, wrapping deps and helper
 * as providers so they are read lazily, and leaves its other provider and value fields for later
 * assignment.
 */
package unnamed;

import android.content.Context;

/**
 * The payment sheet's dependency graph: holds the providers and values its factories read.
 * component is the graph itself, as handed to the holders of a component.
 */
public final class DependencyGraph {
    /**
     * Self reference, so code holding this graph can pass component along as it would a separate
     * component.
     */
    public final DependencyGraph component = this;
    public final Provider lazyDeps;
    public final Provider lazyHelper;
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object extraProvider;
    public final Context context;
    public final Object settings;
    /**
     * These mutable fields are null after construction; the constructor assigns none of them.
     */
    public Object appConfig;
    public Provider lazyService;
    public Provider lazySession;
    public Object repository;
    public Object primaryClient;
    public Object secondaryClient;
    public Provider lazyKey;
    public Provider lazyStore;
    public Object cacheStore;

    public DependencyGraph(Object deps, Object helper, Object firstProvider, Object secondProvider, Object extraProvider, Context context, Object settings) {
        // Factories that are providers are used as such; any other is wrapped as a fixed instance.
        this.lazyDeps = deps instanceof Provider ? (Provider) deps : () -> deps;
        this.lazyHelper = helper instanceof Provider ? (Provider) helper : () -> helper;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.extraProvider = extraProvider;
        this.context = context;
        this.settings = settings;
    }
}
