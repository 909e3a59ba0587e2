/*
 * Builds a view model's combined flows from a list of form items. The constructor finds the first
 * DelegatingFormController among the children of ItemGroup items and launches StateCoroutine in
 * the view model's scope. It then merges the controller's result flow, or a fixed INITIAL state,
 * with a writable selection state into mergedState. Next it builds two separate input flows
 * through buildItemsFlow, maps them, and combines them with mergedState into stateFlow, using the
 * owner's current values map as a fallback. Finally it combines every item's output flow with
 * mergedState into combinedFlow. Every element of items is cast to FormElement in both passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CompositeFlowState extends ViewModel {
    public final Scope owner;
    public List items;
    public final Flow mergedState;
    public final CombinedState stateFlow;
    public final Flow combinedFlow;

    public CompositeFlowState(List initialItems, Scope viewModel) {
        super();
        this.owner = viewModel;
        // items must be assigned before buildItemsFlow is called below, since that method reads
        // it.
        this.items = initialItems;
        ArrayList flowItems = new ArrayList<>();
        // Only ItemGroup entries contribute; their children are appended in order, so firstOrNull
        // returns the first controller across all groups.
        for (Object item : initialItems) {
            if (item instanceof ItemGroup) {
                flowItems.add(item);
            }
        }
        ArrayList groupItems = new ArrayList<>();
        for (Object element : flowItems) {
            ItemGroup item = (ItemGroup) element;
            CollectionAppends.addAll(item.children, groupItems);
        }
        ArrayList controllerItems = new ArrayList<>();
        for (Object element : groupItems) {
            if (element instanceof DelegatingFormController) {
                controllerItems.add(element);
            }
        }
        DelegatingFormController formControllerSubcomponent =
                (DelegatingFormController) CollectionJoiner.firstOrNull(controllerItems);
        LoadState initialState = LoadState.INITIAL;
        // The selection state starts at the same INITIAL value used as the fallback context state.
        WritableState selectionState = MapFlattener.create(initialState);
        // The coroutine is launched in this view model's scope and receives this instance.
        CoroutineLauncher.launch(
                ViewModelScopes.scopeOf(this),
                null,
                new StateCoroutine(
                        this,
                        null,
                        0),
                3);
        StateFlow contextState;
        // Fall back to a fixed initial state when there is no form controller or it has no result flow.
        if (formControllerSubcomponent == null
                || (contextState = formControllerSubcomponent.resultFlow) == null) {
            contextState = StateFlows.stateOf(initialState);
        }
        this.mergedState = StateFlows.combine(
                contextState,
                selectionState,
                new CombineLambda(17));
        // buildItemsFlow runs twice, giving two independent combined flows; one is mapped with
        // kind 3 for items and the other with kind 4 for values.
        ItemFlow firstItemsFlow = buildItemsFlow();
        MappedFlow itemsFlow = new MappedFlow(firstItemsFlow, 3);
        ItemFlow secondItemsFlow = buildItemsFlow();
        MappedFlow valuesFlow = new MappedFlow(secondItemsFlow, 4);
        // The owner's values map is read once here, so the strategy holds the value current at
        // construction.
        Map fallback = (Map) this.owner.valuesState.getValue();
        NoOpStrategy strategy =
                new NoOpStrategy(
                        valuesFlow,
                        this.mergedState,
                        itemsFlow,
                        fallback);
        this.stateFlow = FlatMapConcat.combineState(valuesFlow, this.mergedState, itemsFlow, new SuspendingCombiner(strategy, null, 1));
        Iterable itemsIterable = this.items;
        // Presizes the list from the items' size, or 10 when sizeOrDefault cannot tell.
        ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(itemsIterable, 10));
        for (Object item : itemsIterable) {
            FormElement element = (FormElement) item;
            destination.add(element.outputFlow());
        }
        List flows = destination;
        // With no items, a fixed flow of the wrapped empty list is used instead of combining zero
        // flows.
        ItemFlow combine =
                flows.isEmpty()
                        ? StateFlows.stateOf(
                        CollectionUtils.wrapList(
                                CollectionJoiner.toList(EmptyItems.INSTANCE)))
                        : new CombinedFlows(
                                (ItemFlow[])
                                        CollectionJoiner.toList(flows)
                                                .toArray(new ItemFlow[0]),
                                7);
        Flow combinedItemsFlow =
                StateFlows.combine(
                        this.mergedState,
                        new Flow(
                                combine,
                                new ListLambda(
                                        5,
                                        flows)),
                        new CombineLambda(18));
        this.combinedFlow = combinedItemsFlow;
    }

    /**
     * Combines the input flows of all items, or returns a fixed flow when there are no items.
     */
    public final ItemFlow buildItemsFlow() {
        // With no items, a fixed Invoker over EmptyItems is returned instead of combining zero
        // flows.
        if (this.items.isEmpty()) {
            return new Invoker(3, EmptyItems.INSTANCE);
        }

        Iterable itemsIterable = this.items;
        ArrayList destination =
                new ArrayList<>(
                        CollectionUtils.sizeOrDefault(itemsIterable, 10));
        for (Object item : itemsIterable) {
            FormElement element = (FormElement) item;
            destination.add(element.inputFlow());
        }
        return new CombinedFlows(
                (ItemFlow[])
                        CollectionJoiner.toList(destination)
                                .toArray(new ItemFlow[0]),
                6);
    }
}
