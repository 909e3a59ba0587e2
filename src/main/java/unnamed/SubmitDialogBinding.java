/*
 * Holds the dialog's root FrameLayout and its circular progress indicator as final fields, both
 * given by the caller, so the binding never looks views up.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

// The views of the challenge submit dialog.
public final class SubmitDialogBinding {
    public final FrameLayout root;
    public final CircularProgressIndicator progressBar;

    public SubmitDialogBinding(FrameLayout root, CircularProgressIndicator progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
