/*
 * Builds a LinkSignUpViewModel from the dependency graph, ignoring the class it is asked for. The
 * graph is fetched from the lazy provider on each create call. Lazy dependencies are then resolved
 * and the form chain is assembled, from controller through factory and builder to an elements
 * provider. Last, a sign-up handler is chosen from the configured sign-up mode.
 */
package unnamed;

import java.util.Set;

public final class PaymentSheetViewModelFactory implements ViewModelFactory {
   public final LazyValue componentProvider;

   public PaymentSheetViewModelFactory(LazyValue componentProvider) {
      this.componentProvider = componentProvider;
   }

   @Override
   public ViewModelBase create(Class modelClass) {
      DependencyGraph graph = ((DependencyGraphHolder)this.componentProvider.get()).delegate;
      SignUpMode signUpMode = graph.appConfig;
      LinkAccountStore accountStore = (LinkAccountStore)graph.lazyDeps.get();
      LinkEventsReporter eventsReporter = (LinkEventsReporter)graph.lazyHelper.get();
      EventLogger eventLogger = (EventLogger)graph.lazyService.get();
      // The event logger is wrapped in a ListenerHolder rather than being passed as it is.
      ListenerHolder listenerHolder = new ListenerHolder(9, eventLogger);
      SavedStateStore savedState = (SavedStateStore)graph.lazySession.get();
      ConfigurationSource repository = graph.repository;
      ClientHolder primaryClient = graph.primaryClient;
      // lazyKey is read again for the second provide call below, so the two providers are built
      // separately.
      ConfiguredProvider formProvider = ElementsModule.provide(primaryClient, (Boolean)graph.lazyKey.get());
      ClientHolder secondaryClient = graph.secondaryClient;
      FormController formController = FormFactory.create(repository, formProvider, SingletonProvider.createDefault(secondaryClient));
      ConfiguredProvider factoryProvider = ElementsModule.provide(primaryClient, (Boolean)graph.lazyKey.get());
      DefaultProvider defaultProvider = SingletonProvider.createDefault(secondaryClient);
      Factory factory = new Factory(factoryProvider, defaultProvider);
      // The builder is keyed to the single name "PaymentSheet.AddressController".
      Builder builder = new Builder(graph.context, (Set)Kinds.setOf("PaymentSheet.AddressController"), graph.lazyStore);
      ElementsModule cacheStore = graph.cacheStore;
      FormElementsFactory elementsFactory = new FormElementsFactory(formController, factory, builder, cacheStore);
      FormElementsProvider elementsProvider = new FormElementsProvider(elementsFactory);
      SignUpHandler handler;
      // The elements provider is built even for the disabled mode, where it goes unused.
      if (signUpMode instanceof SignUpModeDisabled) {
         handler = EmptyValues.emptyHandler;
      } else {
         // Any mode other than the two known ones is reported through ErrorReporter, and the
         // method returns null.
         if (!(signUpMode instanceof SignUpModeEnabled)) {
            ErrorReporter.noMatchingBranch();
            return null;
         }

         handler = new AnimationTarget(((SignUpModeEnabled)signUpMode).configuration, elementsProvider);
      }

      return new LinkSignUpViewModel(signUpMode, accountStore, eventsReporter, listenerHolder, savedState, handler);
   }
}
