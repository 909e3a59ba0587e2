/*
 * Implements a four-argument handler that picks one of two screen renderers by switchId. Each call
 * casts its arguments to a content scope, a screen state, a composer and an Integer. It then
 * resolves the screen from the state and the stored provider. Finally it either passes an empty
 * result to the callback or hands the resolved screen to the chosen renderer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedSuspendLambda implements TimeErrorHandler {
    public final int switchId;
    public final ValueProvider provider;
    public final Function1 callback;

    public ChainedSuspendLambda(ValueProvider provider, Function1 callback, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object screen, Object navCtx, Object composer, Object currentRoute) {
        UnitValue result = UnitValue.INSTANCE;
        ChainedSuspendLambda commitBackCallback = this;
        ValueProvider viewModel = commitBackCallback.provider;
        Function1 callback = commitBackCallback.callback;
        ContentScope script = (ContentScope) screen;
        ScreenState masState = (ScreenState) navCtx;
        UiComposer composer2 = (UiComposer) composer;
        Integer i = (Integer) currentRoute;
        int switchId = commitBackCallback.switchId;
        script.getClass();
        masState.getClass();
        // switchId 0 uses renderPrimary, and every other value (not just 1) falls through to
        // renderSecondary. In both branches a null resolution skips rendering and reports
        // ScreenContent.emptyResult() through the callback instead.
        switch (switchId) {
            case 0:
                ResolvedScreen big = ScreenContent.resolve(masState, viewModel, composer2);
                if (big == null) {
                    callback.invoke(ScreenContent.emptyResult());
                } else {
                    ScreenContent.renderPrimary(big, callback, composer2, 0);
                }
                break;
            default:
                ResolvedScreen resolved = ScreenContent.resolve(masState, viewModel, composer2);
                if (resolved == null) {
                    callback.invoke(ScreenContent.emptyResult());
                } else {
                    ScreenContent.renderSecondary(resolved, callback, composer2, 0);
                }
        }
        return result;
    }
}
