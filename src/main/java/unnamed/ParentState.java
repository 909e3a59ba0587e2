/*
 * Finds the Link view-model factory of the activity behind a composition. The activity comes from
 * the composition's local context. Only activities that implement Owner supply a factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * What a Link screen reads from its parent activity: the activity's view model (parentFactory),
 * which holds the Link component. Null when the activity is not a Link activity (Owner).
 */
public final class ParentState {
    /** An activity that hosts Link screens: its view model. */
    public interface Owner {
        ViewModelFactory parentViewModel();
    }

    public final ViewModelFactory parentFactory;

    public ParentState(ViewModelFactory parentFactory) {
        this.parentFactory = parentFactory;
    }

    /** The parent state of the composition's activity (LocalContext). */
    public static ParentState of(AbstractComposer composer) {
        // The context is unwrapped to its hosting Activity before the Owner check.
        Activity activity = BaseFormRenderer.findActivity((Context) composer.j(Locals.LOCAL_CONTEXT));
        // If the activity is not an Owner, or none is found, parentFactory is null and callers
        // must handle that.
        return new ParentState(activity instanceof Owner ? ((Owner) activity).parentViewModel() : null);
    }
}
