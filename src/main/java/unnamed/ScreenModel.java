/*
 * Holds twelve untyped fields that are used in two ways. The default constructor fills them with
 * Material shape parts, which toSnapshot copies into a CornerSet, while handleIntent casts the
 * same fields to screen collaborators to submit, navigate and finish. The static reduce folds a
 * submission status into the previous ScreenState, deriving the processing phase, the in-progress
 * flag and any failure error.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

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

    /**
     * Fills four rounded corner treatments, four zero-size corner sizes and four plain edge
     * treatments, in the order toSnapshot reads them back.
     */
    public ScreenModel() {
        this.leftFlow = new RoundedCornerTreatment();
        this.rightFlow = new RoundedCornerTreatment();
        this.sessionHolder = new RoundedCornerTreatment();
        this.actionFlow = new RoundedCornerTreatment();
        this.progressA = new AbsoluteCornerSize(0F);
        this.navigator = new AbsoluteCornerSize(0F);
        this.progressB = new AbsoluteCornerSize(0F);
        this.errorHandler = new AbsoluteCornerSize(0F);
        this.coroutineScope = new EdgeTreatment();
        this.sourceProvider = new EdgeTreatment();
        this.resultHolder = new EdgeTreatment();
        this.stateHolder = new EdgeTreatment();
    }

    /**
     * Maps the status to a phase: idle gives Idle, running gives Processing, finished with a
     * success outcome gives Success, and finished with any other outcome stays Idle. An
     * unrecognised status type is reported and null is returned.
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
                ErrorReporter.unexpectedBranch();
                return null;
            }
        }
        // False while running or after a success, and true when idle or when finished without
        // success, so the controls are re-enabled after a failure.
        boolean isNotInProgress = true;
        if (sideEffect instanceof SubmissionFinished) {
            if (((SubmissionFinished) sideEffect).outcome instanceof SubmissionSucceeded) {
                isNotInProgress = false;
            }
        } else if (sideEffect instanceof SubmissionRunning) {
            isNotInProgress = false;
        } else if (!b) {
            ErrorReporter.unexpectedBranch();
            return null;
        }

        // The item list is carried over unchanged; only the flag is recomputed.
        ContentState domainPayload = new ContentState(prevState.content.items, isNotInProgress);

        StatusState uiState = StatusState.copy(prevState.status, (ProcessingPhase) event, false, 11);
        ErrorMessage error = null;
        // The error is taken only from a failed outcome and is null in every other case.
        if (sideEffect instanceof SubmissionFinished) {
            SubmissionOutcome effect = ((SubmissionFinished) sideEffect).outcome;
            if (effect instanceof SubmissionFailed) {
                error = ((SubmissionFailed) effect).error;
            }
        }
        return ScreenState.copy(prevState, uiState, domainPayload, error, 7);
    }

    /**
     * Copies the field references into a new CornerSet, casting each one; on an instance built
     * with the int constructor every field copied is null.
     */
    public CornerSet toSnapshot() {
        CornerSet snapshot = new CornerSet(0);
        snapshot.firstCorner = (CornerTreatment) this.leftFlow;
        snapshot.secondCorner = (CornerTreatment) this.rightFlow;
        snapshot.thirdCorner = (CornerTreatment) this.sessionHolder;
        snapshot.fourthCorner = (CornerTreatment) this.actionFlow;
        snapshot.firstExtent = (CornerSize) this.progressA;
        snapshot.secondExtent = (CornerSize) this.navigator;
        snapshot.thirdExtent = (CornerSize) this.progressB;
        snapshot.fourthExtent = (CornerSize) this.errorHandler;
        snapshot.firstEdge = (EdgeTreatment) this.coroutineScope;
        snapshot.secondEdge = (EdgeTreatment) this.sourceProvider;
        snapshot.thirdEdge = (EdgeTreatment) this.resultHolder;
        snapshot.fourthEdge = (EdgeTreatment) this.stateHolder;
        return snapshot;
    }

    /**
     * Submit is ignored unless the phase is Idle, which blocks double submission. It then
     * navigates with a flag telling whether the held value is a CompleteCvc, and launches the
     * request built from the current config and the selected option's value, or null when no
     * option is selected. Confirm opens the confirmation screen, Finish acts only after a
     * successful submission, and any other intent is reported.
     */
    public void handleIntent(ScreenIntent intent) {
        ScreenNavigator navigator = (ScreenNavigator) this.navigator;
        if (intent.equals(SubmitAction.INSTANCE)) {
            if (((StatusState) ((ScreenState) ((StateContainer) this.stateHolder).state.getValue()).status).phase != ProcessingPhase.Idle) return;

            boolean isCompleted = ((ValueHolder) ((PrefsHolder) this.progressA).source).getValue() instanceof CompleteCvc;
            ScreenNavigator.navigateTo(navigator, new ScreenTarget(navigator.host, isCompleted), null, null, 6);

            SourceConfig config = (SourceConfig) ((ConfigProvider) this.sourceProvider).holder.current();
            SelectedOption option = ((PaymentRequest) this.sessionHolder).selectedOption;
            RequestInput input = new RequestInput(config, option != null ? option.value : null);
            CoroutineLauncher.launch((TaskScope) this.coroutineScope, null, new SuspendBlock(this, input, null, 14), 3);
            return;
        }
        if (!intent.equals(FinishAction.INSTANCE)) {
            if (intent.equals(ConfirmAction.INSTANCE)) {
                navigator.showScreen(ScreenKind.Confirmation);
            } else {
                ErrorReporter.unexpectedBranch();
            }
            return;
        }
        SubmissionStatus value = (SubmissionStatus) ((SuspendFunctionHost) this.actionFlow).submission.state.getValue();
        if (value instanceof SubmissionFinished && ((SubmissionFinished) value).outcome instanceof SubmissionSucceeded) {
            ((SwitchTask) this.errorHandler).call();
        }
    }

    /**
     * Leaves every field null.
     */
    public ScreenModel(int i) {}
}
