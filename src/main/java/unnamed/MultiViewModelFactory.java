/*
 * Builds view models for one ViewModelFactory entry point. The integer kind is fixed at
 * construction and picks a construction recipe, and the payload stored beside it feeds that
 * recipe. Each recipe casts the payload to the argument type it expects and often reads the
 * Application and a state handle from the creation extras. It then wires a graph of providers and
 * helpers and returns the view model built from them. The typed constructors fix kind to 1, 4 or
 * 6, while the two-argument constructor accepts any pairing. Any Throwable raised while building
 * is rethrown as the same object, without wrapping.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Holds one immutable pair of kind and payload, so a given instance always runs the same recipe.
 * Only kinds 0 and 7 use the modelClass argument: 0 forwards it to a delegate and 7 searches by
 * it. Every other branch ignores it and returns its own fixed type.
 */
public final class MultiViewModelFactory implements ViewModelFactory {
    /**
     * Branch selector, read once per create call. The typed constructors set 1, 4 or 6, and any
     * other value comes from the two-argument constructor. Values without a case, negative ones
     * included, reach the default branch.
     */
    public final int kind;
    /**
     * Argument for the selected branch, typed as Object so one field can serve every kind. Each
     * branch casts it, so a payload of the wrong type fails with ClassCastException, which leaves
     * create through rethrow. The default branch never reads it.
     */
    public final Object payload;

    /**
     * Kind 4 builds a PaymentMethodViewModel from these arguments. Calling getClass() makes a null
     * argument fail here with NullPointerException rather than later inside create.
     */
    public MultiViewModelFactory(PaymentMethodArgs payload) {
        this.kind = 4;
        payload.getClass();
        this.payload = payload;
    }

    /**
     * Switches on kind and runs one recipe. Most recipes fetch the Application and the state
     * handle from extras through ColorMatrices before building anything else, so for those kinds
     * the extras must carry them. Kinds 7 and 8 have paths that return null instead of a view
     * model.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The try covers the whole switch, so failures from any branch go through rethrow. That
        // includes checked ones such as CertificateException from kind 12. create declares no
        // checked exceptions, and this is how they still propagate to the caller.
        try {
            int kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    // Kind 0 forwards modelClass and extras untouched to a delegate factory. The
                    // result, and any handling of unknown classes, is whatever that delegate
                    // decides.
                    return ((ViewModelDelegate) payload).create(modelClass, extras);
                case 1:
                    {
                        SessionArgs sessionArgs = (SessionArgs) payload;
                        String first = sessionArgs.first;
                        String second = sessionArgs.second;
                        String third = sessionArgs.third;
                        String fourth = sessionArgs.fourth;
                        // Kind 1 copies the four strings into SessionParams in the same order they
                        // sit in SessionArgs. All four share the String type, so swapping any two
                        // would compile and silently hand the view model the wrong values.
                        SessionParams params = new SessionParams(first, second, third, fourth);
                        return new SessionViewModel(params);
                    }
                case 2:
                    {
                        // Kind 2 reads the Application and state handle from extras first. Both go
                        // into PrefsHolder, and the state handle also goes into the returned
                        // ConfirmViewModel.
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        // One coroutine scope is created here and passed to both PrefsHolder and
                        // ConfirmViewModel, so the two share that scope instance.
                        ScopeHolder scope = CoroutineLauncher.createScope(0, 7, null);
                        // The payload is a supplier, and run() is called on each create. Each
                        // ConfirmViewModel therefore gets whatever PaymentConfig the supplier
                        // yields at that moment.
                        PaymentConfig config = (PaymentConfig) ((CollectBankAccountSupplier) payload).run();
                        IntFactory intFactory = new IntFactory(17);
                        NumberedFactory numberedFactory = new NumberedFactory(0);
                        IntFactory secondIntFactory = new IntFactory(16);
                        PrefsHolder prefs = new PrefsHolder(intFactory, numberedFactory, secondIntFactory, application, scope, stateHandle, config);
                        // getApiClient is called three times, once per wrapper. ConfirmViewModel
                        // receives two ApiClientHolder wrappers and one ApiClientSupplier, placed
                        // in the argument order shown on the return line.
                        ApiClient apiClient = prefs.getApiClient();
                        ApiClientHolder clientHolder = new ApiClientHolder(apiClient);
                        Object defaultValue = ApiClientSupplier.DEFAULT_VALUE;
                        ApiClient secondApiClient = prefs.getApiClient();
                        ApiClientSupplier clientSupplier = new ApiClientSupplier(secondApiClient);
                        ApiClient thirdApiClient = prefs.getApiClient();
                        ApiClientHolder secondClientHolder = new ApiClientHolder(thirdApiClient);
                        ValueProvider jobState = EmptyJobState.INSTANCE;
                        return new ConfirmViewModel(config, scope, clientHolder, clientSupplier, secondClientHolder, stateHandle, jobState);
                    }
                case 3:
                    {
                        Application application = ColorMatrices.getApplication(extras);
                        // Kind 3 reads configuration and config state out of the SessionState
                        // payload. It also boxes the whole SessionState so the component graph can
                        // reach it directly.
                        SessionState sessionState = (SessionState) payload;
                        PaymentSheetConfiguration configuration = sessionState.configuration;
                        ConfigState configState = sessionState.configState;
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        // getClass() rejects a null configuration or config state with
                        // NullPointerException before any of the graph is built.
                        configuration.getClass();
                        configState.getClass();
                        ListenerHolder listenerHolder = new ListenerHolder(11);
                        PaymentStrategy strategy = new PaymentStrategy(26);
                        PaymentStrategy secondStrategy = new PaymentStrategy(25);
                        NumberedFactory numberedFactory = new NumberedFactory(0);
                        BoxedProvider applicationProvider = BoxedProvider.of(application);
                        BoxedProvider configurationProvider = BoxedProvider.of(configuration);
                        BoxedProvider configStateProvider = BoxedProvider.of(configState);
                        BoxedProvider sessionStateProvider = BoxedProvider.of(sessionState);
                        SingletonHolder equalityHolder = Equality.instance;
                        SingletonHolder holder11 = new SingletonHolder(11);
                        SingletonHolder sharedHolder = SharedInstances.holder;
                        Combiner combiner = new Combiner(holder11, sharedHolder, 1);
                        // The graph below is built bottom-up: each helper is constructed only from
                        // ones made earlier. Several of them, such as switchProvider, chain,
                        // nodes, combiner and holder11, are passed into more than one consumer, so
                        // those consumers share the same instances.
                        SwitchProvider switchProvider = new SwitchProvider(applicationProvider, 6);
                        Chain chain = new Chain(secondStrategy, switchProvider);
                        SingletonHolder launcherHolder = CoroutineLauncher.sharedHolder;
                        Nodes nodes = new Nodes(switchProvider, launcherHolder, chain, 10);
                        PairHolder pairHolder = new PairHolder(combiner, nodes);
                        ProviderSwitch providerSwitch = new ProviderSwitch(numberedFactory, 8);
                        Bundler bundler = new Bundler(switchProvider, chain, providerSwitch, sharedHolder, launcherHolder, nodes, combiner, holder11, 2);
                        Transform transform = new Transform(strategy, chain, 1);
                        DeferredValue deferred = new DeferredValue(transform);
                        BoxedProvider wrapperProvider = BoxedProvider.of(new Wrapper(deferred));
                        Transform secondTransform = new Transform(wrapperProvider, holder11, 4);
                        ProviderSwitch secondSwitch = new ProviderSwitch(holder11, 1);
                        RequestBuilder requestBuilder = new RequestBuilder(bundler, transform, secondTransform, secondSwitch, holder11);
                        BoxedProvider requestProvider = BoxedProvider.of(new RequestWrapper(requestBuilder));
                        SwitchProvider requestSwitch = new SwitchProvider(requestProvider, 5);
                        HolderPair holderPair = new HolderPair(equalityHolder, launcherHolder);
                        BoxedProvider pairProvider = BoxedProvider.of(new PairWrapper(holderPair));
                        Merger merger = new Merger(listenerHolder, requestSwitch, pairProvider);
                        PairHolder secondPairHolder = new PairHolder(nodes, combiner);
                        Mapper mapper = new Mapper(applicationProvider, 11);
                        Mapper secondMapper = new Mapper(mapper, 10);
                        SingletonHolder defaultHolder = HolderDefaults.holder;
                        Nodes secondNodes = new Nodes(combiner, nodes, defaultHolder, 0);
                        Chooser chooser = new Chooser(applicationProvider, 1);
                        SingletonHolder holder17 = new SingletonHolder(17);
                        Runner runner = new Runner(secondPairHolder, secondMapper, sharedHolder, secondNodes, launcherHolder, chooser, holder17);
                        Merger secondMerger = new Merger((LazyValue) secondPairHolder, (LazyValue) launcherHolder, (ValueSource) holder17, 7);
                        Chain secondChain = new Chain(switchProvider);
                        SingletonHolder holder20 = new SingletonHolder(20);
                        Binder binder = new Binder(secondChain, holder20, sharedHolder, secondPairHolder, 6);
                        int capacity = Jobs.capacity;
                        // The four jobs are added in a fixed order: merger, runner, secondMerger,
                        // binder. The list is sized for exactly four, and Jobs receives it
                        // together with an immutable empty list as its second argument.
                        List list = new ArrayList<>(4);
                        List emptyList = Collections.EMPTY_LIST;
                        list.add(merger);
                        list.add(runner);
                        list.add(secondMerger);
                        list.add(binder);
                        Jobs jobs = new Jobs(list, emptyList);
                        ProviderSwitch jobsSwitch = new ProviderSwitch(jobs, 0);
                        BoxedProvider stateHandleProvider = BoxedProvider.of(stateHandle);
                        Combiner secondCombiner = new Combiner(switchProvider, sharedHolder, 4);
                        Chooser secondChooser = new Chooser(secondCombiner, 4);
                        // collector takes the jobs through jobsSwitch plus the boxed state handle.
                        // The same state handle provider is also passed separately to the
                        // ComponentBuilder below.
                        Collector collector = new Collector((ValueSource) jobsSwitch, (ValueSource) stateHandleProvider, (LazyValue) secondPairHolder, (LazyValue) sharedHolder, (LazyValue) holder11, (LazyValue) secondChooser, 0);
                        Merger thirdMerger = new Merger((LazyValue) switchProvider, (LazyValue) holder11, (ValueSource) secondPairHolder, 1);
                        Chooser thirdChooser = new Chooser(switchProvider, 8);
                        Binder secondBinder = new Binder(thirdMerger, pairHolder, secondPairHolder, thirdChooser, 0);
                        Mapper thirdMapper = new Mapper(switchProvider, 13);
                        // ComponentBuilder gathers the boxed inputs and the wiring above.
                        // Memoizer.memoize wraps it, and get() produces the CoroutineOwner that is
                        // returned as the view model. getClass() turns a null result into a
                        // NullPointerException instead of a null return.
                        CoroutineOwner owner = (CoroutineOwner) Memoizer.memoize(new ComponentBuilder(applicationProvider, configurationProvider, configStateProvider, sessionStateProvider, holder11, pairHolder, chain, collector, secondBinder, secondPairHolder, stateHandleProvider, thirdMapper)).get();
                        owner.getClass();
                        return owner;
                    }
                case 4:
                    {
                        PaymentMethodArgs methodArgs = (PaymentMethodArgs) payload;
                        String text = methodArgs.text;
                        PaymentMethodType methodType = methodArgs.methodType;
                        boolean flag = methodArgs.flag;
                        // Kind 4 repacks text, method type and flag into PaymentMethodParams in
                        // that order. The kind 4 constructor already null-checked the payload
                        // itself.
                        PaymentMethodParams params = new PaymentMethodParams(text, methodType, flag);
                        return new PaymentMethodViewModel(params);
                    }
                case 5:
                    {
                        // Kind 5 unwraps a PaymentRequest from an ArgsHolder. It builds its own
                        // coroutine scope from a new publishable-key holder combined with
                        // ActivityOwner.instance. That scope goes to both SessionBuilder and the
                        // returned PaymentResultViewModel.
                        PaymentRequest request = (PaymentRequest) ((ArgsHolder) payload).args;
                        PublishableKeyHolder keyHolder = MessageFormatter.create();
                        CoroutineOp coroutineOp = CoroutineOps.DEFAULT;
                        CoroutineScopeHolder scope = ScopeFactory.create(SharedInstances.combine(keyHolder, ActivityOwner.instance));
                        PaymentIntentSource intentSource = request.intentSource;
                        Integer number = request.number;
                        ClientConfig clientConfig = request.clientConfig;
                        LinkedHashSet entries = request.entries;
                        String key = request.key;
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        ArrayList items = request.items;
                        ClientSettings settings = request.settings;
                        // Intent source, client config, key and settings must be non-null. Number,
                        // entries and items are passed on without a check here.
                        intentSource.getClass();
                        clientConfig.getClass();
                        key.getClass();
                        settings.getClass();
                        PaymentStrategy strategy = new PaymentStrategy(26);
                        IntFactory intFactory = new IntFactory(16);
                        NumberedFactory numberedFactory = new NumberedFactory(0);
                        ZeroFactory zeroFactory = new ZeroFactory(0);
                        ListenerHolder listenerHolder = new ListenerHolder(27);
                        ListenerHolder secondListenerHolder = new ListenerHolder(16);
                        ListenerHolder thirdListenerHolder = new ListenerHolder(11);
                        ValueHolder valueHolder = new ValueHolder(8);
                        YieldHolder yieldHolder = new YieldHolder(6);
                        // SessionBuilder takes the factories, the request's fields and the scope.
                        // Its providers are then read in order: payment options first, then button
                        // state, then the sheet holder twice, once for the saved selections and
                        // once for the current selection.
                        SessionBuilder builder = new SessionBuilder(strategy, intFactory, numberedFactory, zeroFactory, listenerHolder, secondListenerHolder, thirdListenerHolder, valueHolder, yieldHolder, intentSource, number, clientConfig, entries, key, application, stateHandle, items, settings, scope);
                        ((PaymentOptionsHolder) builder.paymentOptionsProvider.get()).apply(request.options);
                        ((ButtonHolder) builder.buttonProvider.get()).apply(request.buttonState);
                        SheetHolder sheetHolder = (SheetHolder) builder.sheetProvider.get();
                        Bundle savedSelections = request.savedSelections;
                        sheetHolder.getClass();
                        savedSelections.getClass();
                        Bundle bundle = sheetHolder.bundle;
                        // The saved selections are merged into the sheet holder's own bundle with
                        // putAll, so for keys present in both, the saved value wins. The merged
                        // bundle is then stored under EMBEDDED_PREVIOUS_SELECTIONS_KEY before the
                        // current selection is applied.
                        bundle.putAll(savedSelections);
                        sheetHolder.store.put(bundle, "EMBEDDED_PREVIOUS_SELECTIONS_KEY");
                        ((SheetHolder) builder.sheetProvider.get()).apply(request.selection);
                        // The result slot is read through the value field rather than a get()
                        // call. It is passed with the scope into the returned view model.
                        ResultSlotHolder resultSlot = (ResultSlotHolder) builder.resultSlot.value;
                        return new PaymentResultViewModel(resultSlot, scope);
                    }
                case 6:
                    {
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        // Kind 6 takes its payload from the ConfirmArgs constructor, which already
                        // rejected null. The fields read from it are null-checked one by one just
                        // below.
                        ConfirmArgs confirmArgs = (ConfirmArgs) payload;
                        ApiConfiguration$State apiState = confirmArgs.apiState;
                        // The launcher name set holds a single entry and is used in two ways. It
                        // is boxed for the memoized Nodes, and passed directly to the Builder and
                        // the ApiClient.
                        Set names = SetFactory.of("GooglePayPaymentMethodLauncher");
                        ConfigHolder configHolder = confirmArgs.configHolder;
                        WalletAction walletAction = confirmArgs.walletAction;
                        Policy policy = confirmArgs.policy;
                        apiState.getClass();
                        configHolder.getClass();
                        walletAction.getClass();
                        policy.getClass();
                        IntFactory intFactory = new IntFactory(17);
                        IntFactory secondIntFactory = new IntFactory(16);
                        Boolean flag = Boolean.FALSE;
                        BoxedProvider configProvider = BoxedProvider.of(configHolder);
                        BoxedProvider applicationProvider = BoxedProvider.of(application);
                        // The switch provider, client, payment source and requester are each
                        // wrapped by Memoizer.memoize. Their get() calls come only after all the
                        // wrapping, so the objects are obtained in the order client, payment
                        // source, requester.
                        LazyValue switchValue = Memoizer.memoize(new SwitchProvider(applicationProvider, 9));
                        CachedValue clientValue = Memoizer.memoize(new Combiner(configProvider, switchValue, 7));
                        BoxedProvider apiStateProvider = BoxedProvider.of(apiState);
                        BoxedProvider walletActionProvider = BoxedProvider.of(walletAction);
                        BoxedProvider policyProvider = BoxedProvider.of(policy);
                        CachedValue sourceValue = Memoizer.memoize(new ConfigBinding(apiStateProvider, configProvider, walletActionProvider, policyProvider));
                        BoxedProvider flagProvider = BoxedProvider.of(flag);
                        // flagProvider boxes Boolean.FALSE, and the later Transform.provide calls
                        // also pass false. This recipe therefore always uses the false setting
                        // where other recipes pass a flag taken from their arguments.
                        Transform transform = new Transform(secondIntFactory, flagProvider, 2);
                        SupplierHolder supplierHolder = new SupplierHolder(intFactory, 1);
                        Combiner combiner = new Combiner(transform, supplierHolder, 1);
                        BoxedProvider namesProvider = BoxedProvider.of(names);
                        LazyValue nodesValue = Memoizer.memoize(new Nodes(applicationProvider, namesProvider, apiStateProvider, 10));
                        LazyValue combinedValue = Memoizer.memoize(new Combiner(combiner, nodesValue, 12));
                        CachedValue requesterValue = Memoizer.memoize(new ProviderBundle(applicationProvider, configProvider, transform, combinedValue, walletActionProvider, policyProvider, apiStateProvider, 1));
                        ClientImpl client = (ClientImpl) clientValue.get();
                        ElementChain chain = SupplierHolder.create(intFactory);
                        Builder builder = new Builder(application, names, apiStateProvider);
                        ValueProvider valueProvider = Transform.provide(secondIntFactory, false);
                        ElementChain secondChain = SupplierHolder.create(intFactory);
                        Factory factory = new Factory(valueProvider, secondChain);
                        ValueProvider secondValueProvider = Transform.provide(secondIntFactory, false);
                        PaymentElement element = PaymentElement.PaymentElement;
                        // ApiClient is built from the application, the boxed API state,
                        // PaymentElement.PaymentElement, a chain, the name set, a Builder and a
                        // Factory. SupplierHolder.create(intFactory) is called separately for
                        // chain, secondChain and thirdChain.
                        ApiClient apiClient = new ApiClient(application, apiStateProvider, element, chain, names, builder, factory, secondValueProvider);
                        PaymentSource paymentSource = (PaymentSource) sourceValue.get();
                        Requester requester = (Requester) requesterValue.get();
                        ElementChain thirdChain = SupplierHolder.create(intFactory);
                        return new WalletViewModel(application, client, confirmArgs, apiClient, paymentSource, requester, thirdChain, stateHandle);
                    }
                case 7:
                    {
                        // Kind 7 treats the payload as an array of entries, each pairing a class
                        // key with an optional initializer. modelClass is turned into the key to
                        // search for.
                        ClassKey key = ClassKeys.of(modelClass);
                        InitEntry[] entries = (InitEntry[]) payload;
                        // copyOf makes a same-length copy, and the search below reads only that
                        // copy.
                        InitEntry[] copy = Arrays.copyOf(entries, entries.length);
                        int length = copy.length;
                        int i = 0;
                        InitEntry entry;
                        // Linear search that stops at the first entry whose key equals the
                        // requested one, so with duplicate keys the earliest wins. For entries [A,
                        // B] and a request for B, i=0 misses and i=1 matches, breaking with entry
                        // B. With no match or an empty array, i reaches length and entry is set to
                        // null.
                        while (true) {
                            if (i >= length) {
                                entry = null;
                                break;
                            }
                            entry = copy[i];
                            if (entry.key.equals(key)) {
                                break;
                            }
                            i++;
                        }
                        Function1 initializer;
                        ViewModel viewModel;
                        // A matching entry with a null initializer is treated like no match.
                        // Otherwise the initializer receives the extras and its result is cast to
                        // ViewModel, so an initializer that returns null also falls into the next
                        // check.
                        if (entry != null && (initializer = entry.initializer) != null) {
                            viewModel = (ViewModel) initializer.invoke(extras);
                        } else {
                            viewModel = null;
                        }
                        // When nothing was built, the class name and a message go to Logger.log.
                        // If that call returns, create returns null.
                        if (viewModel == null) {
                            Logger.log(key.getName(), "No initializer set for given class ");
                            viewModel = null;
                        }
                        return viewModel;
                    }
                case 8:
                    {
                        // Kind 8 obtains its arguments from a provider. It builds an
                        // ApiConfiguration state from the primary and secondary keys, in that
                        // order.
                        ArgsSupplier args = (ArgsSupplier) ((ArgsProvider) payload).provide();
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        boolean enabled = args.flagEnabled();
                        String primaryKey = args.getPrimaryKey();
                        String secondaryKey = args.getSecondaryKey();
                        ApiConfiguration$State state = new ApiConfiguration$State(primaryKey, secondaryKey);
                        Set names = args.getNames();
                        boolean extra = args.extraEnabled();
                        // getClass() makes a null name set fail before it is boxed and handed to
                        // Nodes, the Bundler and the Builders.
                        names.getClass();
                        PaymentStrategy strategy = new PaymentStrategy(26);
                        NumberedFactory numberedFactory = new NumberedFactory(3);
                        NumberedFactory secondNumberedFactory = new NumberedFactory(0);
                        IntFactory intFactory = new IntFactory(17);
                        IntFactory secondIntFactory = new IntFactory(16);
                        Boolean enabledFlag = enabled;
                        Boolean extraFlag = extra;
                        BoxedProvider stateProvider = BoxedProvider.of(state);
                        BoxedProvider applicationProvider = BoxedProvider.of(application);
                        BoxedProvider enabledProvider = BoxedProvider.of(enabledFlag);
                        SupplierHolder supplierHolder = new SupplierHolder(intFactory, 1);
                        SupplierHolder secondSupplierHolder = new SupplierHolder(intFactory, 0);
                        BoxedProvider namesProvider = BoxedProvider.of(names);
                        Nodes nodes = new Nodes(applicationProvider, namesProvider, stateProvider, 10);
                        Mapper mapper = new Mapper(numberedFactory, applicationProvider, 4);
                        BoxedProvider extraProvider = BoxedProvider.of(extraFlag);
                        // clientValue, keyValue, collectorValue, bundleValue and sinkValue are
                        // memoized wrappers. clientValue, keyValue and sinkValue are resolved with
                        // get() later. The collector and bundle values are instead handed to the
                        // view model as lazy providers through Memoizer.lazyOf.
                        CachedValue clientValue = Memoizer.memoize(new Selector(numberedFactory, applicationProvider, enabledProvider, supplierHolder, secondSupplierHolder, nodes, stateProvider, namesProvider, mapper, extraProvider));
                        CachedValue keyValue = Memoizer.memoize(new Mapper(numberedFactory, applicationProvider, 3));
                        Transform transform = new Transform(strategy, stateProvider, 1);
                        ProviderSwitch providerSwitch = new ProviderSwitch(secondNumberedFactory, 8);
                        Transform secondTransform = new Transform(secondIntFactory, enabledProvider, 2);
                        Combiner combiner = new Combiner(secondTransform, supplierHolder, 1);
                        Bundler bundler = new Bundler(applicationProvider, stateProvider, providerSwitch, supplierHolder, namesProvider, nodes, combiner, secondTransform, 2);
                        Transform thirdTransform = new Transform(combiner, nodes, 6);
                        IndexedFactory indexedFactory = new IndexedFactory(16, numberedFactory);
                        LazyValue collectorValue = Memoizer.memoize(new Collector(applicationProvider, stateProvider, bundler, secondTransform, supplierHolder, thirdTransform, indexedFactory));
                        LazyValue bundleValue = Memoizer.memoize(new ProviderBundle(applicationProvider, stateProvider, bundler, secondTransform, supplierHolder, thirdTransform, indexedFactory, 3));
                        CachedValue sinkValue = Memoizer.memoize(new IndexedFactory(17, numberedFactory));
                        boolean flagged;
                        // flagged depends on the runtime subtype of args. SourceArgs follows its
                        // result: AcceptedResult gives true and RejectedResult gives false.
                        // FlaggedSource and MarkedSource give true, and PlainSource gives false.
                        // NestedSource gives true only when its inner value is a FlagSource, so
                        // one wrapping anything else gives false.
                        if (args instanceof SourceArgs) {
                            ResultState result = ((SourceArgs) args).result;
                            if (result instanceof AcceptedResult) {
                                flagged = true;
                            } else {
                                // An unrecognised result type is reported through
                                // ErrorReporter.report(), and create returns null before any
                                // client is resolved.
                                if (!(result instanceof RejectedResult)) {
                                    ErrorReporter.report();
                                    return null;
                                }
                                flagged = false;
                            }
                        } else if (args instanceof FlaggedSource || args instanceof MarkedSource) {
                            flagged = true;
                        } else if (!(args instanceof PlainSource)) {
                            // An args subtype matching none of the branches is also reported, and
                            // create returns null at this point.
                            if (!(args instanceof NestedSource)) {
                                ErrorReporter.report();
                                return null;
                            }
                            flagged = ((NestedSource) args).inner instanceof FlagSource;
                        } else {
                            flagged = false;
                        }
                        Object defaultValue = ArgsViewModel.DEFAULT;
                        ElementChain chain = SupplierHolder.create(intFactory);
                        Builder builder = new Builder(application, names, stateProvider);
                        // The enabled flag from the arguments is threaded into each of the three
                        // Transform.provide calls here. Both Factory instances and the ApiClient
                        // therefore follow the same setting.
                        ValueProvider valueProvider = Transform.provide(secondIntFactory, enabled);
                        ElementChain secondChain = SupplierHolder.create(intFactory);
                        Factory factory = new Factory(valueProvider, secondChain);
                        ValueProvider secondValueProvider = Transform.provide(secondIntFactory, enabled);
                        PaymentElement element = PaymentElement.PaymentElement;
                        ApiClient apiClient = new ApiClient(application, stateProvider, element, chain, names, builder, factory, secondValueProvider);
                        ClientService client = (ClientService) clientValue.get();
                        PublishableKeyProvider keyProvider = (PublishableKeyProvider) keyValue.get();
                        SingletonProvider collectorProvider = Memoizer.lazyOf(collectorValue);
                        SingletonProvider bundleProvider = Memoizer.lazyOf(bundleValue);
                        ValueProvider thirdValueProvider = Transform.provide(secondIntFactory, enabled);
                        ElementChain thirdChain = SupplierHolder.create(intFactory);
                        Factory secondFactory = new Factory(thirdValueProvider, thirdChain);
                        Builder secondBuilder = new Builder(application, names, stateProvider);
                        CoroutineOp coroutineOp = CoroutineOps.DEFAULT;
                        ContextElement contextElement = ActivityOwner.instance;
                        ValueChecks.checkValue(contextElement);
                        // checked is the result of Utils.checkApplication on the application. It
                        // is passed to ArgsViewModel together with flagged and the resolved
                        // services.
                        boolean checked = Utils.checkApplication(application);
                        EventSink sink = (EventSink) sinkValue.get();
                        return new ArgsViewModel(flagged, apiClient, client, keyProvider, transform, collectorProvider, bundleProvider, secondFactory, secondBuilder, contextElement, stateHandle, checked, sink);
                    }
                case 9:
                    {
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        // Kind 9 gets SetupArgs from the payload provider and hands them, with the
                        // application and state handle, to a SetupBuilder. Most collaborators
                        // below are read from that builder's providers rather than built here.
                        SetupArgs setupArgs = (SetupArgs) ((SetupProvider) payload).provide();
                        PaymentStrategy strategy = new PaymentStrategy(26);
                        ZeroFactory zeroFactory = new ZeroFactory(0);
                        ListenerHolder listenerHolder = new ListenerHolder(27);
                        NumberedFactory numberedFactory = new NumberedFactory(0);
                        NumberedFactory secondNumberedFactory = new NumberedFactory(5);
                        YieldHolder yieldHolder = new YieldHolder(6);
                        ListenerHolder secondListenerHolder = new ListenerHolder(16);
                        IntFactory intFactory = new IntFactory(17);
                        IntFactory secondIntFactory = new IntFactory(16);
                        SetupBuilder builder = new SetupBuilder(strategy, zeroFactory, listenerHolder, numberedFactory, secondNumberedFactory, yieldHolder, secondListenerHolder, intFactory, secondIntFactory, application, stateHandle, setupArgs);
                        ButtonHolder buttonHolder = (ButtonHolder) builder.buttonProvider.get();
                        Delegate delegate = new Delegate(24);
                        CachedValue flagValue = builder.flagProvider;
                        // The cached flag is fetched anew for each of the five Transform.provide
                        // calls in this branch, instead of once into a local.
                        ValueProvider valueProvider = Transform.provide(secondIntFactory, (Boolean) flagValue.get());
                        ElementChain chain = SupplierHolder.create(intFactory);
                        Factory factory = new Factory(valueProvider, chain);
                        Object defaultBuilder = Builder.DEFAULT;
                        LinkedHashSet entries = setupArgs.entries;
                        Chooser chooser = builder.chooser;
                        Builder elementBuilder = new Builder(application, entries, chooser);
                        Pairing pairing = new Pairing(factory, elementBuilder);
                        Tracker tracker = (Tracker) builder.trackerProvider.get();
                        CachedValue differValue = builder.differProvider;
                        ListDiffer differ = (ListDiffer) differValue.get();
                        Registry registry = (Registry) builder.registryProvider.get();
                        // fieldRef, secondFactory, secondBuilder and the builder's transform form
                        // the Resolver. The Dispatcher then combines it with the registry, the
                        // package lookup and the builder's chooser.
                        FieldRef fieldRef = Merger.create(zeroFactory, Transform.provide(secondIntFactory, (Boolean) flagValue.get()), SupplierHolder.create(intFactory));
                        ValueProvider secondValueProvider = Transform.provide(secondIntFactory, (Boolean) flagValue.get());
                        ElementChain secondChain = SupplierHolder.create(intFactory);
                        Factory secondFactory = new Factory(secondValueProvider, secondChain);
                        Builder secondBuilder = new Builder(application, entries, chooser);
                        Transform transform = builder.transform;
                        Resolver resolver = new Resolver(fieldRef, secondFactory, secondBuilder, transform);
                        // The package name must be non-null. It forms the Lookup used by the
                        // Dispatcher, together with a PackageHandler over the builder's indexed
                        // factory.
                        String packageName = application.getPackageName();
                        packageName.getClass();
                        IndexedFactory indexedFactory = builder.indexedFactory;
                        indexedFactory.getClass();
                        PackageHandler packageHandler = new PackageHandler(indexedFactory, 0);
                        Lookup lookup = new Lookup(packageName, packageHandler);
                        Dispatcher dispatcher = new Dispatcher(registry, resolver, lookup, chooser);
                        ElementChain thirdChain = SupplierHolder.create(intFactory);
                        Reader reader = (Reader) builder.readerProvider.get();
                        ValueProvider thirdValueProvider = Transform.provide(secondIntFactory, (Boolean) flagValue.get());
                        ElementChain fourthChain = SupplierHolder.create(intFactory);
                        Factory thirdFactory = new Factory(thirdValueProvider, fourthChain);
                        Chooser secondChooser = builder.chooser;
                        PaymentElement element = PaymentElement.PaymentElement;
                        Listener listener = new Listener(application, entries, element, thirdFactory, secondChooser);
                        String key = setupArgs.key;
                        ValueChecks.checkValue(key);
                        // differValue is read four times and modeValue three times, once per
                        // consumer. Whether those reads return the same instance is decided by the
                        // builder's cached values, not here.
                        ListDiffer secondDiffer = (ListDiffer) differValue.get();
                        CachedValue modeValue = builder.modeProvider;
                        EventReporter$Mode mode = (EventReporter$Mode) modeValue.get();
                        Gateway gateway = new Gateway(application, entries, key, secondDiffer, stateHandle, mode);
                        ListenerHolder thirdListenerHolder = new ListenerHolder(29);
                        Fetcher fetcher = new Fetcher(application);
                        ResultCombiner resultCombiner = new ResultCombiner(thirdListenerHolder, fetcher);
                        ResultSlot resultSlot = new ResultSlot(application);
                        ListDiffer thirdDiffer = (ListDiffer) differValue.get();
                        EventReporter$Mode secondMode = (EventReporter$Mode) modeValue.get();
                        Delegate secondDelegate = new Delegate(23);
                        EventHandler eventHandler = new EventHandler(resultCombiner, resultSlot, thirdDiffer, secondMode, secondDelegate);
                        EventReporter$Mode thirdMode = (EventReporter$Mode) modeValue.get();
                        PublishableKeyHolder keyHolder = MessageFormatter.create();
                        CoroutineOp coroutineOp = CoroutineOps.DEFAULT;
                        // The scope is built the same way as in kind 5, from a new publishable-key
                        // holder combined with ActivityOwner.instance, and it is handed to the
                        // view model.
                        CoroutineScopeHolder scope = ScopeFactory.create(SharedInstances.combine(keyHolder, ActivityOwner.instance));
                        ListDiffer fourthDiffer = (ListDiffer) differValue.get();
                        fourthDiffer.getClass();
                        List items = setupArgs.items;
                        Pager pager = new Pager(items, fourthDiffer);
                        ValueProvider fourthValueProvider = Transform.provide(secondIntFactory, (Boolean) flagValue.get());
                        ElementChain fifthChain = SupplierHolder.create(intFactory);
                        Factory fourthFactory = new Factory(fourthValueProvider, fifthChain);
                        Builder thirdBuilder = new Builder(application, entries, chooser);
                        Pairing secondPairing = new Pairing(fourthFactory, thirdBuilder);
                        // placesApiKey may be null. It is read before the availability probe so
                        // that both conditions can be tested together below.
                        String placesApiKey = setupArgs.config.placesApiKey;
                        // The Places SDK is optional; it is only wired up when it is on the classpath and a key is set.
                        int placesAvailable = 0;
                        // Class.forName throws when the class is absent, and the empty catch
                        // leaves placesAvailable at 0 instead of failing create.
                        try {
                            Class.forName("com.google.android.libraries.places.api.Places");
                            placesAvailable = 1;
                        } catch (Exception e) {}
                        PlacesHolder placesHolder;
                        // Both conditions must hold to build a PlacesHolder; with the class
                        // present but no key, or a key but no class, the view model receives null.
                        // The ValidationCallback gets secondPairing, which is separate from the
                        // pairing passed to the view model.
                        if (placesAvailable == 0 || placesApiKey == null) {
                            placesHolder = null;
                        } else {
                            ValidationCallback callback = new ValidationCallback(application, placesApiKey, secondPairing, 17);
                            placesHolder = new PlacesHolder(callback);
                        }
                        // The config and logger are read from the builder last, just before the
                        // PaymentSheetViewModel is created with the nineteen collaborators
                        // gathered above.
                        PaymentConfigHolder configHolder = (PaymentConfigHolder) builder.configProvider.get();
                        EventLogger eventLogger = (EventLogger) builder.loggerProvider.get();
                        return new PaymentSheetViewModel(setupArgs, buttonHolder, delegate, pairing, tracker, differ, dispatcher, thirdChain, stateHandle, reader, listener, gateway, eventHandler, thirdMode, scope, pager, placesHolder, configHolder, eventLogger);
                    }
                case 10:
                    {
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        // Kind 10 hands all its factories and arguments to an InitBuilder and
                        // returns whatever its view-model provider yields.
                        InitArgs initArgs = (InitArgs) ((InitProvider) payload).provide();
                        PaymentStrategy strategy = new PaymentStrategy(26);
                        ZeroFactory zeroFactory = new ZeroFactory(0);
                        ListenerHolder listenerHolder = new ListenerHolder(27);
                        NumberedFactory numberedFactory = new NumberedFactory(0);
                        ValueHolder valueHolder = new ValueHolder(8);
                        IntFactory intFactory = new IntFactory(17);
                        IntFactory secondIntFactory = new IntFactory(16);
                        ListenerHolder secondListenerHolder = new ListenerHolder(16);
                        ValueHolder secondValueHolder = new ValueHolder(14);
                        NumberedFactory secondNumberedFactory = new NumberedFactory(8);
                        YieldHolder yieldHolder = new YieldHolder(6);
                        ListenerHolder thirdListenerHolder = new ListenerHolder(11);
                        ViewModelHolder viewModelHolder = (ViewModelHolder) new InitBuilder(strategy, zeroFactory, listenerHolder, numberedFactory, valueHolder, intFactory, secondIntFactory, secondListenerHolder, secondValueHolder, secondNumberedFactory, yieldHolder, thirdListenerHolder, application, stateHandle, initArgs).viewModelProvider
                                .get();
                        // getClass() turns a null result into a NullPointerException rather than
                        // letting create return null.
                        viewModelHolder.getClass();
                        return viewModelHolder;
                    }
                case 11:
                    {
                        ConfigSource source = (ConfigSource) ((ConfigProvider) payload).provide();
                        String id = source.id;
                        long number = source.number;
                        // Kind 11 builds its key from the source's number and id, number first, as
                        // the Key constructor takes them.
                        Key key = new Key(number, id);
                        Application application = ColorMatrices.getApplication(extras);
                        CoroutineOp coroutineOp = CoroutineOps.DEFAULT;
                        StaticChain staticChain = StaticChain.INSTANCE;
                        SourceOptions options = source.options;
                        staticChain.getClass();
                        options.getClass();
                        BoxedProvider optionsProvider = BoxedProvider.of(options);
                        // The boxed options feed one SwitchProvider that is shared by both
                        // Builders and the ApiClient, so all three read the same options.
                        SwitchProvider switchProvider = new SwitchProvider(optionsProvider, 19);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        CoroutineOp secondCoroutineOp = CoroutineOps.DEFAULT;
                        StaticChain secondStaticChain = StaticChain.INSTANCE;
                        ValueChecks.checkValue(secondStaticChain);
                        Object defaultBuilder = Builder.DEFAULT;
                        ApiRequest request = ApiRequest.INSTANCE;
                        // ApiRequest.INSTANCE takes the place where other recipes pass a set of
                        // names. EmptyJobState.INSTANCE serves as the value provider for both
                        // Factory instances and for the ApiClient here.
                        Builder builder = new Builder(application, request, switchProvider);
                        ValueProvider jobState = EmptyJobState.INSTANCE;
                        CoroutineOp thirdCoroutineOp = CoroutineOps.DEFAULT;
                        StaticChain thirdStaticChain = StaticChain.INSTANCE;
                        ValueChecks.checkValue(thirdStaticChain);
                        Factory factory = new Factory(jobState, thirdStaticChain);
                        PaymentElement element = PaymentElement.PaymentElement;
                        ApiClient apiClient = new ApiClient(application, switchProvider, element, secondStaticChain, request, builder, factory, jobState);
                        // HandshakeRunner receives the ApiClient, the raw options, the key and the
                        // first StaticChain. The returned ConfigViewModel holds it alongside the
                        // source and a SourceResolver.
                        HandshakeRunner runner = new HandshakeRunner(apiClient, options, key, staticChain);
                        IntFactory intFactory = new IntFactory(26);
                        CoroutineOp fourthCoroutineOp = CoroutineOps.DEFAULT;
                        StaticChain fourthStaticChain = StaticChain.INSTANCE;
                        ValueChecks.checkValue(fourthStaticChain);
                        Factory secondFactory = new Factory(jobState, fourthStaticChain);
                        Builder secondBuilder = new Builder(application, request, switchProvider);
                        SourceResolver resolver = new SourceResolver(secondFactory, secondBuilder);
                        return new ConfigViewModel(source, runner, intFactory, stateHandle, resolver);
                    }
                case 12:
                    {
                        // Kind 12 sets up the API client pieces much as kind 8 does. It then turns
                        // the config's directory server encryption data into a public key and root
                        // certificates, and wraps everything into a ComponentSet.
                        ConfigArgs configArgs = (ConfigArgs) ((ConfigFactory) payload).provide();
                        Application application = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        boolean flag = configArgs.flag;
                        ApiConfiguration$State apiState = configArgs.apiState;
                        Set names = configArgs.names;
                        boolean checked = Utils.checkApplication(application);
                        apiState.getClass();
                        names.getClass();
                        NumberedFactory numberedFactory = new NumberedFactory(0);
                        IntFactory intFactory = new IntFactory(17);
                        IntFactory secondIntFactory = new IntFactory(16);
                        Boolean boxedFlag = flag;
                        BoxedProvider apiStateProvider = BoxedProvider.of(apiState);
                        BoxedProvider applicationProvider = BoxedProvider.of(application);
                        BoxedProvider flagProvider = BoxedProvider.of(boxedFlag);
                        SupplierHolder supplierHolder = new SupplierHolder(intFactory, 1);
                        // storeValue, statusValue and taskValue are memoized wrappers. They are
                        // resolved with get() only once the ApiClient and the second Factory and
                        // Builder pair exist.
                        CachedValue storeValue = Memoizer.memoize(new Merger((LazyValue) applicationProvider, (LazyValue) flagProvider, (ValueSource) supplierHolder, 8));
                        CachedValue statusValue = Memoizer.memoize(Flags.DEFAULT);
                        ProviderSwitch providerSwitch = new ProviderSwitch(numberedFactory, 8);
                        BoxedProvider namesProvider = BoxedProvider.of(names);
                        Nodes nodes = new Nodes(applicationProvider, namesProvider, apiStateProvider, 10);
                        Transform transform = new Transform(secondIntFactory, flagProvider, 2);
                        Combiner combiner = new Combiner(transform, supplierHolder, 1);
                        Bundler bundler = new Bundler(applicationProvider, apiStateProvider, providerSwitch, supplierHolder, namesProvider, nodes, combiner, transform, 2);
                        LazyValue qualifierValue = Memoizer.memoize(Qualifiers.DEFAULT);
                        CachedValue taskValue = Memoizer.memoize(new ProviderSet(bundler, combiner, nodes, qualifierValue, transform, supplierHolder, 2));
                        ElementChain chain = SupplierHolder.create(intFactory);
                        Builder builder = new Builder(application, names, apiStateProvider);
                        ValueProvider valueProvider = Transform.provide(secondIntFactory, flag);
                        ElementChain secondChain = SupplierHolder.create(intFactory);
                        Factory factory = new Factory(valueProvider, secondChain);
                        ValueProvider secondValueProvider = Transform.provide(secondIntFactory, flag);
                        PaymentElement element = PaymentElement.PaymentElement;
                        ApiClient apiClient = new ApiClient(application, apiStateProvider, element, chain, names, builder, factory, secondValueProvider);
                        ValueProvider thirdValueProvider = Transform.provide(secondIntFactory, flag);
                        ElementChain thirdChain = SupplierHolder.create(intFactory);
                        Factory secondFactory = new Factory(thirdValueProvider, thirdChain);
                        Builder secondBuilder = new Builder(application, names, apiStateProvider);
                        StateStore stateStore = (StateStore) storeValue.get();
                        StatusHolder statusHolder = (StatusHolder) statusValue.get();
                        TaskHolder taskHolder = (TaskHolder) taskValue.get();
                        ElementChain fourthChain = SupplierHolder.create(intFactory);
                        boolean enabled = configArgs.options.isEnabled();
                        Source source = configArgs.source;
                        EntryHolder entryHolder = configArgs.context.details.entry;
                        Config config = configArgs.config;
                        config.getClass();
                        String id = config.id;
                        String code = config.code;
                        String label = config.label;
                        DirectoryServerEncryption encryption = config.encryption;
                        String serverId = encryption.serverId;
                        String certificateText = encryption.certificate;
                        Iterable rootCertificates = encryption.rootCertificates;
                        String keyId = encryption.keyId;
                        serverId.getClass();
                        certificateText.getClass();
                        rootCertificates.getClass();
                        // The leaf certificate text is encoded with TextEncodings.charset and
                        // parsed as X.509, and only its public key is kept. A malformed
                        // certificate throws CertificateException, which leaves create through
                        // rethrow.
                        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                        byte[] bytes = certificateText.getBytes(TextEncodings.charset);
                        Certificate certificate = certificateFactory.generateCertificate(new ByteArrayInputStream(Objects.requireNonNull(bytes)));
                        certificate.getClass();
                        PublicKey publicKey = ((X509Certificate) certificate).getPublicKey();
                        publicKey.getClass();
                        // The size helper only sets the list's initial capacity. The loop still
                        // adds one entry per root certificate string, so the final size matches
                        // the input count, and an empty iterable yields an empty list.
                        int capacity = CollectionUtils.sizeOrDefault(rootCertificates, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        // Each root string gets its own X.509 factory and is parsed in iteration
                        // order, so the list keeps the input order. Any parse failure stops the
                        // branch at that entry.
                        for (String text : (Iterable<String>) rootCertificates) {
                            CertificateFactory rootFactory = CertificateFactory.getInstance("X.509");
                            byte[] rootBytes = text.getBytes(TextEncodings.charset);
                            Certificate rootCertificate = rootFactory.generateCertificate(new ByteArrayInputStream(Objects.requireNonNull(rootBytes)));
                            rootCertificate.getClass();
                            list.add((X509Certificate) rootCertificate);
                        }
                        // KeyHolder pairs the server id and key id with the parsed public key and
                        // the root list. Only its certificates list is used below, for the
                        // receiver registration.
                        KeyHolder keyHolder = new KeyHolder(serverId, publicKey, list, keyId);
                        // These null checks run after the certificate parsing, so a missing id,
                        // code or label surfaces only once the encryption data has parsed.
                        id.getClass();
                        code.getClass();
                        label.getClass();
                        source.getClass();
                        entryHolder.getClass();
                        // The same flag that configures the value providers also picks the logger:
                        // true selects StripeLogger.ENABLED, and false selects DISABLED.
                        StripeLogger logger = flag ? StripeLogger.ENABLED : StripeLogger.DISABLED;
                        SourceWrapper sourceWrapper = new SourceWrapper(source);
                        // A single RequestContext is built from the wrapped source, the fourth
                        // chain, the logger and the constant 240. It is shared by the
                        // registration, the result slot, the context binding and the ComponentSet
                        // itself.
                        RequestContext requestContext = new RequestContext(application, sourceWrapper, fourthChain, logger, 240);
                        StatusHolder secondStatusHolder = new StatusHolder();
                        ArrayList certificates = keyHolder.certificates;
                        // enabled comes from configArgs.options and goes to both the registration
                        // and the Checker, so the two see the same setting.
                        ReceiverRegistration registration = new ReceiverRegistration(enabled, certificates, requestContext, 0);
                        Checker checker = new Checker(enabled);
                        ResultSlot resultSlot = new ResultSlot(26, requestContext);
                        ContextBinding contextBinding = new ContextBinding(requestContext, fourthChain, 0);
                        ChainBinding chainBinding = new ChainBinding(22, fourthChain);
                        ComponentSet components = new ComponentSet(source, secondStatusHolder, registration, checker, resultSlot, contextBinding, chainBinding, entryHolder, requestContext, logger);
                        ElementChain fifthChain = SupplierHolder.create(intFactory);
                        return new ConfigFlowViewModel(application, configArgs, apiClient, secondFactory, secondBuilder, stateStore, statusHolder, taskHolder, components, fifthChain, stateHandle, checked);
                    }
                default:
                    {
                        // The default branch handles every kind without a case. It never reads
                        // payload, and instead passes this factory into a Container for the
                        // Builder.
                        Context context = ColorMatrices.getApplication(extras);
                        StateHandle stateHandle = ColorMatrices.getExtras(extras);
                        Factory factory = new Factory();
                        Object defaultBuilder = Builder.DEFAULT;
                        Container container = new Container(22, this);
                        Builder builder = new Builder(context, container);
                        // Probe whether Chrome's Custom Tabs service can be bound.
                        Object bound;
                        // bound ends up as either the Boolean from bindService or a FailureResult
                        // wrapping whatever was thrown. A binding failure therefore yields a value
                        // rather than escaping create.
                        try {
                            TabsConnection connection = new TabsConnection();
                            connection.context = context.getApplicationContext();
                            // The intent targets the Custom Tabs service action and is restricted
                            // to the com.android.chrome package, so only that package's service
                            // can answer the bind.
                            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                            intent.setPackage("com.android.chrome");
                            bound = context.bindService(intent, connection, 33);
                        } catch (Throwable e) {
                            bound = new FailureResult(e);
                        }
                        Boolean notBound = Boolean.FALSE;
                        // The result maps to a browser target: true gives CustomTabs, while false
                        // or a failure gives Unknown. For example, an exception from bindService
                        // becomes a FailureResult, which is read as FALSE and so selects Unknown.
                        BrowserTarget target = ((Boolean) (bound instanceof FailureResult ? notBound : bound)).booleanValue() ? BrowserTarget.CustomTabs : BrowserTarget.Unknown;
                        // The stored value comes from Storage.read on the context, and the failure
                        // text comes from string resources. getClass() requires that string to be
                        // non-null.
                        String storedValue = Storage.read(context);
                        String string = context.getString(R.string.stripe_failure_reason_authentication);
                        string.getClass();
                        return new BrowserViewModel(factory, builder, target, storedValue, string, stateHandle);
                    }
            }
        } catch (Throwable throwable) {
            // The throw keyword is there only for the compiler. rethrow itself always throws, so
            // its return value is never produced.
            throw rethrow(throwable);
        }
    }

    /**
     * Accepts any kind and payload without checks. The payload must match what the chosen branch
     * casts to, or create fails with ClassCastException, and a null payload fails when the branch
     * first uses it.
     */
    public MultiViewModelFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 1; getClass() rejects a null argument immediately.
     */
    public MultiViewModelFactory(SessionArgs payload) {
        this.kind = 1;
        payload.getClass();
        this.payload = payload;
    }

    /**
     * Kind 6; getClass() rejects a null argument immediately, so the kind 6 branch can read its
     * fields directly.
     */
    public MultiViewModelFactory(ConfirmArgs payload) {
        this.kind = 6;
        payload.getClass();
        this.payload = payload;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is: no
        // wrapping, the same stack trace, and the same type seen by callers.
        throw (T) thrown;
    }
}
