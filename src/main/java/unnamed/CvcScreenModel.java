/*
 * Each model starts its state flow with progress hidden.
 */
package unnamed;

/** The CVC recollection screen model: the state flow the sheet collects (the entered CVC). */
public final class CvcScreenModel {
    public final FlowState state = new FlowState(new CvcViewState(false));
}
