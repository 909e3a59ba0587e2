/*
 * Gathers the nine collaborators a challenge presenter works with into public final fields, so
 * code holding the presenter reaches each one directly. Nothing is computed or checked here; the
 * object only keeps what it was built with.
 */
package unnamed;

/** The view model of an intent confirmation challenge: its arguments and what it confirms, reports and sends with. */
public final class ChallengePresenter extends ViewModel {
    public final ChallengeArgs args;
    public final ChallengeHandler handler;
    public final ScopeConfig scope;
    public final ErrorTracker errorTracker;
    public final String userAgent;
    public final AnalyticsReporter analytics;
    public final AnalyticsSender sender;
    public final ApiOptions apiOptions;
    public final WorkDispatcher dispatcher;

    /**
     * Stores each argument as given, without null checks, so a null collaborator only surfaces
     * when some caller uses that field.
     */
    public ChallengePresenter(ChallengeArgs args, ChallengeHandler handler, ScopeConfig scope, ErrorTracker errorTracker, String userAgent, AnalyticsReporter analytics, AnalyticsSender sender, ApiOptions apiOptions, WorkDispatcher dispatcher) {
        this.args = args;
        this.handler = handler;
        this.scope = scope;
        this.errorTracker = errorTracker;
        this.userAgent = userAgent;
        this.analytics = analytics;
        this.sender = sender;
        this.apiOptions = apiOptions;
        this.dispatcher = dispatcher;
    }
}
