package unnamed;

/**
 * Each field is typed Object and cast at each use, so a field must hold the type the calling
 * method casts it to.
 */
public final class ScreenModel {
    public Object leftFlow;
    public Object rightFlow;
    public Object sessionHolder;
    public Object actionFlow;
    public Object progressA;
    public Object navigator;
    public Object progressB;
    public Object errorHandler;
    public Object coroutineScope;
    public Object sourceProvider;
    public Object resultHolder;
    public Object stateHolder;

    public ScreenModel() {
        this.leftFlow = new DefaultCornerStyle();
        this.rightFlow = new DefaultCornerStyle();
        this.sessionHolder = new DefaultCornerStyle();
        this.actionFlow = new DefaultCornerStyle();
        this.progressA = new FixedCornerExtent(0F);
        this.navigator = new FixedCornerExtent(0F);
        this.progressB = new FixedCornerExtent(0F);
        this.errorHandler = new FixedCornerExtent(0F);
        this.coroutineScope = new EdgeStyle(0);
        this.sourceProvider = new EdgeStyle(0);
        this.resultHolder = new EdgeStyle(0);
        this.stateHolder = new EdgeStyle(0);
    }

    /**
     * Maps a submission status onto screen state. Idle gives phase Idle; Running gives Processing;
     * Finished gives Success only when the outcome succeeded and otherwise stays Idle. Any other
     * status type is reported and yields null.
     */
    public static ScreenState reduce(ScreenState prevState, SubmissionStatus sideEffect) {
        boolean b = sideEffect instanceof SubmissionIdle;
        Object event = ProcessingPhase.Idle;
        if (!b) {
            if (sideEffect instanceof SubmissionRunning) {
                event = ProcessingPhase.Processing;
            } else if (sideEffect instanceof SubmissionFinished) {
                if (((SubmissionFinished) sideEffect).outcome instanceof SubmissionSucceeded) {
                    event = ProcessingPhase.Success;
                }
            } else {
                ErrorReporter.reportUnexpected();
                return null;
            }
        }
        // The flag is false while running or after success, and true when idle or after a failed
        // finish.
        boolean isNotInProgress = true;
        if (sideEffect instanceof SubmissionFinished) {
            if (((SubmissionFinished) sideEffect).outcome instanceof SubmissionSucceeded) {
                isNotInProgress = false;
            }
        } else if (sideEffect instanceof SubmissionRunning) {
            isNotInProgress = false;
        } else if (!b) {
            ErrorReporter.reportUnexpected();
            return null;
        }

        ContentState domainPayload = new ContentState(prevState.content.items, isNotInProgress);

        StatusState uiState = StatusState.copy(prevState.status, (ProcessingPhase) event, false, 11);
        // The error is cleared unless the outcome is a failure, so a later Running or Idle status
        // wipes an earlier error.
        ErrorMessage error = null;
        if (sideEffect instanceof SubmissionFinished) {
            SubmissionOutcome effect = ((SubmissionFinished) sideEffect).outcome;
            if (effect instanceof SubmissionFailed) {
                error = ((SubmissionFailed) effect).error;
            }
        }
        return ScreenState.copy(prevState, uiState, domainPayload, error, 7);
    }

    /**
     * Each cast throws if its field holds another type; null fields pass through as null.
     */
    public CornerSet toSnapshot() {
        CornerSet snapshot = new CornerSet(0);
        snapshot.firstCorner = (CornerStyle) this.leftFlow;
        snapshot.secondCorner = (CornerStyle) this.rightFlow;
        snapshot.thirdCorner = (CornerStyle) this.sessionHolder;
        snapshot.fourthCorner = (CornerStyle) this.actionFlow;
        snapshot.firstExtent = (CornerExtent) this.progressA;
        snapshot.secondExtent = (CornerExtent) this.navigator;
        snapshot.thirdExtent = (CornerExtent) this.progressB;
        snapshot.fourthExtent = (CornerExtent) this.errorHandler;
        snapshot.firstEdge = (EdgeStyle) this.coroutineScope;
        snapshot.secondEdge = (EdgeStyle) this.sourceProvider;
        snapshot.thirdEdge = (EdgeStyle) this.resultHolder;
        snapshot.fourthEdge = (EdgeStyle) this.stateHolder;
        return snapshot;
    }

    public void handleIntent(ScreenIntent intent) {
        ScreenNavigator navigator = (ScreenNavigator) this.navigator;
        if (intent.equals(SubmitAction.INSTANCE)) {
            // Submit is ignored unless the phase is Idle, so no second submission starts while one
            // is processing or has succeeded.
            if (((ScreenState) ((StateContainer) this.stateHolder).state.getValue()).status.phase != ProcessingPhase.Idle) return;

            boolean isCompleted = ((ValueHolder) ((PrefsHolder) this.progressA).source).getValue() instanceof CompleteCvc;
            ScreenNavigator.navigateTo(navigator, new NavigationTarget(navigator.host, isCompleted), null, null, 6);

            SourceConfig config = (SourceConfig) ((ConfigProvider) this.sourceProvider).holder.current();
            SelectedOption option = ((PaymentRequest) this.sessionHolder).selectedOption;
            // With no selected option, a null value goes into the request.
            RequestInput input = RequestFactory.create(config, option != null ? option.value : null);
            CoroutineLauncher.launch((TaskScope) this.coroutineScope, null, new SuspendBlock(this, input, null, 14), 3);
            return;
        }
        if (!intent.equals(FinishAction.INSTANCE)) {
            if (intent.equals(ConfirmAction.INSTANCE)) {
                navigator.showScreen(ScreenKind.Confirmation);
            } else {
                ErrorReporter.reportUnexpected();
            }
            return;
        }
        // Finish acts only after a successful submission; otherwise it does nothing.
        SubmissionStatus value = (SubmissionStatus) ((SuspendFunctionHost) this.actionFlow).submission.state.getValue();
        if (value instanceof SubmissionFinished && ((SubmissionFinished) value).outcome instanceof SubmissionSucceeded) {
            ((SwitchTask) this.errorHandler).call();
        }
    }

    /**
     * Leaves every field null; handleIntent would then fail on first dereference.
     */
    public ScreenModel(int i) {}
}
