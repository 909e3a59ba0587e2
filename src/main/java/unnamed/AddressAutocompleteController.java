package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An address form's autocomplete: searches the service (AutocompleteSearchTask) for the query typed into flow j,
 * within the country of flow k, and holds the results (d, and n for the screen, which is null
 * when autocomplete cannot run). b pauses it; h tells how it is active; c is the running search.
 */
public final class AddressAutocompleteController {
    public final AddressSearchService service;
    public final AddressAutocompleteConfig config;
    public final SessionInfo a;
    public final Function1 callback;
    public boolean b;
    public Object c;
    public final StateFlowImpl d;
    public Object h = ActivityState.Inactive;
    public Object j;
    public Object k;
    public final SettableStateFlow n;
    public SearchState search = SearchState.n;

    public AddressAutocompleteController(AddressSearchService service, AddressAutocompleteConfig config, SessionInfo a, AutocompleteResultHandler callback) {
        this.service = service;
        this.config = config;
        this.a = a;
        this.callback = callback;
        this.d = StateFlowAndCloseHelpers.c(EmptyAutocompleteResults.a);
        this.n = config.d ? null : new SettableStateFlow(EmptyAutocompleteResults.a);
    }

    // A new search state replaces the old one; a search it replaces is cancelled.
    public final void u(SearchState state) {
        SearchState previous = this.search;
        if (previous instanceof SearchRunning && previous != state) {
            ((SearchRunning) previous).job.cancel();
        }
        this.search = state;
        if (state instanceof SearchRunning) {
            this.c = ((SearchRunning) state).job;
            this.h = ActivityState.ActiveBySearch;
        }
    }

    // Follows the query and country flows; a non-empty query starts a search unless paused.
    public final void o(Object query, Object country) {
        this.j = query;
        this.k = country;
        if (this.b || this.config.d) {
            return;
        }
        Object text = query instanceof CurrentValueFlow ? ((CurrentValueFlow) query).getValue() : null;
        if (text instanceof String && !((String) text).isEmpty()) {
            this.h = ActivityState.ActiveByQuery;
            this.c = new FutureJob(CoroutineLauncher.launch(this.a, null, new AutocompleteSearchTask(this, (String) text, null, 15), 3));
        }
    }

    // Hands the chosen result (a picked address) or null to the callback.
    public final void m() {
        Object results = this.d.getValue();
        this.callback.invoke(results instanceof AddressElementDetails ? results : null);
    }

    // Closes the autocomplete: the search stops and the results clear.
    public final void p() {
        if (this.c instanceof FutureJob) {
            ((FutureJob) this.c).cancel();
        }
        u(SearchState.n);
        publish(EmptyAutocompleteResults.a);
        this.h = ActivityState.Inactive;
    }

    public final void publish(Object results) {
        this.d.i(results);
        if (this.n != null) {
            this.n.setValue(results);
        }
    }
}
