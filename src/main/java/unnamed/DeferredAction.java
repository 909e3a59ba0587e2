/*
 * A Runnable that carries two untyped values and interprets them by kind. The constructor used
 * must match the kind, since run casts first and second to the types that kind expects.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/**
 * A context menu action run later: kind 28 opens a text classification's default action, kind 29
 * runs a text field action in its scope.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Context context, TextClassification classification) {
        this.kind = kind;
        this.first = context;
        this.second = classification;
    }

    public DeferredAction(int kind, TaskScope scope, MenuAction action) {
        this.kind = kind;
        this.first = scope;
        this.second = action;
    }

    @Override
    public final void run() {
        // Only 29 selects the menu path; every other kind is treated as a text classification.
        if (kind == 29) {
            ((TaskScope) first).launch((MenuAction) second);
            return;
        }
        TextClassification classification = (TextClassification) second;
        // The first classifier action wins, and the fallback intent is tried only when there are
        // no actions.
        if (!classification.getActions().isEmpty()) {
            try {
                classification.getActions().get(0).getActionIntent().send();
            } catch (PendingIntent.CanceledException ignored) {
                // The target is gone; the click does nothing.
            }
            return;
        }
        // With no actions and no intent, the run does nothing.
        Intent intent = classification.getIntent();
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an activity.
        if (intent != null) {
            ((Context) first).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
