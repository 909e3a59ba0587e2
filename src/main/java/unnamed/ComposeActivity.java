/*
 * Base activity that installs window decoration and launches a startup action on its scope when it
 * is created. It applies a window transition when it finishes.
 */
package unnamed;

import android.os.Bundle;

public abstract class ComposeActivity extends BaseComponentActivity {
    public abstract ScreenState getUiState();

    @Override
    public final void finish() {
        super.finish();
        WindowTransitions.apply(this, 3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Decoration is installed only after super.onCreate has run.
        ActivityDecor.install(this);
        Launcher.launch(getScope(), null, new IndexedAction(11, this), 3);
    }
}
