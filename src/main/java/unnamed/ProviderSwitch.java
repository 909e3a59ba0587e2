/*
 * A lazy value whose kind picks how get builds its result from the wrapped provider. Kinds 0 to 4
 * fetch the provider's value and wrap it in a new object, kinds 5 to 7 return the provider's value
 * unchanged, and any other kind returns ElementType.PaymentElement without calling the provider.
 * Each call to get builds its result again; nothing is cached.
 */
package unnamed;

import java.util.Set;

public final class ProviderSwitch implements LazyValue {

    /**
     * Its runtime type must match kind, because get casts it to a specific provider type, for
     * example a SetProvider for kind 0; a mismatch throws ClassCastException.
     */
    public final ActionCallback provider;
    public final int kind;

    public ProviderSwitch(ProviderOwner owner, LazyValue inner, int kind) {
        this.kind = kind;
        this.provider = inner;
    }

    public ProviderSwitch(ValueProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {

        if (kind == 0) {

            Set set = (Set) ((SetProvider) provider).get();

            // The fetched set goes through HookEntry.copyOf before being wrapped in a
            // CollectionWrapper.
            return new CollectionWrapper(16, HookEntry.copyOf((Iterable) set));

        }

        if (kind == 1) {

            Object obj = ((StrategyInputProvider) provider).get();
            return new NoOpStrategy((StrategyInput) obj);

        }

        if (kind == 2) {

            // A new Fetcher is built on each call and paired with the fetched target.
            Fetcher fetcher = new Fetcher(29);
            Object obj = ((FetchTargetProvider) provider).get();
            return new ValuePairHolder(fetcher, (FetchTarget) obj);

        }

        if (kind == 3) {

            Object obj = ((DefaultStrategyProvider) provider).get();
            return new SetupRequester((DefaultStrategy) obj);

        }

        if (kind == 4) {

            PaymentArgs args = (PaymentArgs) ((PaymentArgsProvider) provider).get();

            // The seed, a fixed false and a null each become state holders; setSelection and
            // onPaymentMethodRemoved are passed as member references bound to the selection holder
            // and to args.
            PaymentMethodsInteractor vm = new PaymentMethodsInteractor(StateFlows.stateOf(args.stateSeed),
                    args.primary,
                    args.editing,
                    args.processing,
                    args.editable,
                    args.secondary,
                    args.selectionHolder.selection,
                    new ReferenceLambda(1, args.selectionHolder, SelectionHolder.class, "setSelection",
                            "setSelection(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 0, 29),
                    args.selectionState,
                    new ArgsSuspendLambda(args, null, 0),
                    new MemberReference(0, args, PaymentArgs.class, "onPaymentMethodRemoved", "onPaymentMethodRemoved()V", 0, 0, 11),
                    new ArgsAction(2, args),
                    StateFlows.stateOf(Boolean.FALSE), false,
                    StateFlows.stateOf(null));

            return vm;

        }

        if (kind == 5) {
            return ((ModuleProvider) provider).get();
        }

        if (kind == 6) {
            return ((OptionsProvider) provider).get();
        }

        if (kind == 7) {

            Object obj = ((SettingsProvider) provider).get();
            return obj;

        }

        ((ElementTypeProvider) provider).getClass();
        return ElementType.PaymentElement;

    }
}
