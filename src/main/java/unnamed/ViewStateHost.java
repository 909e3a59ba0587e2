/*
 * A Closeable composable host built around one ViewState. Its Content draws a header for the state
 * followed by a 16-unit spacer. The title, subtitle and main flows are taken from the ViewState's
 * states, and close cancels the ViewState's job.
 */
package unnamed;

import java.io.Closeable;

public final class ViewStateHost extends ComposableHost implements Closeable {
    public final ViewState viewState;

    public ViewStateHost(ViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final void Content(int i, UiComposer composer) {
        // 201817189 is the restart group key of this content
        composer.startRestartGroup(201817189);
        // Bit 4 marks this host as changed and bit 2 as unchanged; together with the caller's
        // flags i, these bits decide through shouldExecute whether the body runs or skipToGroupEnd
        // keeps the earlier output.
        int changed = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiComposables.header(this.viewState, companion, composer, 48);
            UiComposables.spacer(16.0F, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is created with the original flags i and this host, so that
            // this content can be run again on recomposition.
            endRestartGroup.updateCallback = new RecomposeCallback(i, 23, this);
        }
    }

    @Override
    public final ValueFlow getMainFlow() {
        // The main flow is the ViewState's main state passed through mapNotNull with mapper 13.
        return ErrorReporter.mapNotNull(this.viewState.mainState, new Mapper(13));
    }

    @Override
    public final ValueStateFlow getSubtitleFlow() {
        return ErrorReporter.asStateFlow(this.viewState.subtitleState);
    }

    @Override
    public final ValueStateFlow getTitleFlow() {
        return ErrorReporter.asStateFlow(this.viewState.titleState);
    }

    @Override
    public final void close() {
        // The cancel call passes null as its second argument.
        Jobs.cancel(this.viewState.job, null);
    }
}
