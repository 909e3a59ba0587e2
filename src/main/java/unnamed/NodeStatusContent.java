/*
 * Renders the node status screen: when no inputs changed it skips, otherwise it remembers an
 * ActionHandler keyed on the scroll state and view model, attaches it to the scroll state, and
 * renders the content slot inside a surface using the colours.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeStatusContent implements BinaryOperation {
    public final ScrollPosition scrollState;
    public final NodeViewModel viewModel;
    public final ThemeColors colors;
    public final ScreenNavigator navigator;
    public final ObservableHolder contentSlot;

    public NodeStatusContent(ScrollPosition scrollState, NodeViewModel viewModel, AppColors colors, ScreenNavigator navigator, ObservableHolder contentSlot) {
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.colors = colors;
        this.navigator = navigator;
        this.contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedFlags) {
        UiComposer composer = (UiComposer) composerValue;
        // Flags with low bits equal to 2 on a skipping composer mean nothing changed; flags 6
        // gives 6 & 3 = 2, so the group is skipped.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScrollPosition scrollState = this.scrollState;
            boolean changed = composer.changed(scrollState);
            NodeViewModel viewModel = this.viewModel;
            boolean changed2 = changed | composer.changed(viewModel);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when scrollState or viewModel changed or nothing is remembered yet; a
            // change of navigator alone keeps the old handler.
            if (changed2 || rememberedValue == EmptyMarker.value) {
                rememberedValue = new ActionHandler(this.navigator, scrollState, viewModel, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            SideEffects.attach(scrollState, (Function1) rememberedValue, composer);
            ContentWrapper content = ComposableFactory.create(-497631156, new ContentLambda(0, this.contentSlot, scrollState), composer);
            SurfaceHost.render(scrollState, this.colors, content, composer, 384);
        }
        return UnitValue.value;
    }
}
