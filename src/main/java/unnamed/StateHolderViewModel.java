/*
 * Modifier node that keeps the latest ConnectionEngine in a StateCell initialised with
 * EmptyValues. On construction it attaches one Overlay delegate whose release callback refers back
 * to this node.
 */
package unnamed;

public final class StateHolderViewModel extends ModifierNodeBase implements ComposeNodeMarker, StateUpdateListener {
    public ViewData data;
    public final StateCell state;

    public StateHolderViewModel(ViewData viewModelData) {
        this.data = viewModelData;
        EmptyValues emptyState = EmptyValues.INSTANCE;
        this.state = new StateCell(null, emptyState);
        NodeLambda onRelease = new NodeLambda(6, this);
        // Reads the shared defaults before the child node is attached.
        ModifierValue defaults = ModifierDefaults.DEFAULT;
        super.addDelegate(new Overlay(null, null, onRelease));
    }

    @Override
    public final void updateState(ConnectionEngine connectionEngine) {
        this.state.setValue(connectionEngine);
    }
}
