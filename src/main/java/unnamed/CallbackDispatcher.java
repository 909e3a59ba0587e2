/*
 * Multiplexes many unrelated one-argument callbacks behind a single Function1: the constructor
 * fixes a kind selector and two captured objects, and invoke branches on kind, casts the captured
 * objects and its argument to that branch's types, and returns either the unit value or a
 * branch-specific result. Branches cover view drawing and layout removal, socket protection,
 * card-scan result mapping, retried network enrollment and binding, VPN route and interface
 * handling, JSON decoding and return-URL routing. Every throwable a branch raises, checked or not,
 * leaves invoke unchanged through sneakyThrow. A kind paired with captures of the wrong types
 * fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.core.ApiConfiguration$State;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;

import org.json.JSONObject;

public final class CallbackDispatcher implements Function1 {

    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default branch, which
     * removes a layout entry.
     */
    public final int kind;
    /**
     * The meaning and type of first and second depend entirely on kind; each branch casts them
     * itself.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets branches throw checked exceptions such as IOException or
        // SocketTimeoutException even though invoke declares none.
        try {
            switch (this.kind) {
                case 0:
                    LayoutContext layoutContext = (LayoutContext) this.first;
                    Payload item = (Payload) this.second;
                    layoutContext.removeItem(item);
                    return UnitValue.INSTANCE;
                case 1:
                    ErrorListener errorListener = (ErrorListener) this.first;
                    StateValue formValues = (MutableValue) this.second;
                    // The form values are read from the mutable holder at call time, so the change
                    // event carries the latest values rather than those at construction.
                    FieldSpec fieldSpec = (FieldSpec) obj;
                    errorListener.onFieldChanged(new FieldChange(fieldSpec, ((FormValues) formValues.getValue()).values));
                    return UnitValue.INSTANCE;
                case 2:
                    VpnService vpnService = (VpnService) this.first;
                    Network network = (Network) this.second;
                    // The argument is a raw socket descriptor; it is bound to the network only if
                    // protect succeeds, and the branch returns false when protect fails or binding
                    // throws.
                    int fd = (Integer) obj;
                    boolean bound = false;
                    if (vpnService.protect(fd)) {
                        try {
                            // fromFd holds a duplicate of the descriptor, so closing it afterwards
                            // releases only the duplicate and leaves the caller's socket open.
                            ParcelFileDescriptor fromFd = ParcelFileDescriptor.fromFd(fd);
                            try {
                                network.bindSocket(fromFd.getFileDescriptor());
                            } catch (Throwable th) {
                                // closeFinally closes the duplicate, attaching any close failure
                                // to the original error, before the rethrow reaches the catch
                                // below and leaves bound false.
                                kotlin.io.CloseableKt.closeFinally(fromFd, th);
                                throw th;
                            }
                            kotlin.io.CloseableKt.closeFinally(fromFd, null);
                            bound = true;
                        } catch (Exception unused) {
                        }
                    }
                    return bound;
                case 3:
                    FragmentHost fragmentHost = (FragmentHost) this.first;
                    TernaryOperation bindingFactory = (TernaryOperation) this.second;
                    Context context = (Context) obj;
                    LayoutInflater inflater;
                    // Inflater lookup order: the host's cached inflater, then one the host creates
                    // (cached back on the host), then one built from the context, which is also
                    // used when there is no host.
                    if (fragmentHost != null) {
                        inflater = fragmentHost.layoutInflater;
                        if (inflater == null) {
                            inflater = fragmentHost.onGetLayoutInflater(null);
                            fragmentHost.layoutInflater = inflater;
                        }
                        if (inflater == null) {
                            inflater = LayoutInflater.from(context);
                        }
                    } else {
                        inflater = LayoutInflater.from(context);
                    }
                    // The inflated binding is stored on its root view under the binding_reference
                    // tag so it can later be fetched back from the view alone.
                    BindingHolder binding = (BindingHolder) bindingFactory.create(inflater, new FrameLayout(context), Boolean.FALSE);
                    View root = binding.getRoot();
                    root.setTag(R.id.binding_reference, binding);
                    return root;
                case 4:
                    ValueProvider internetCheck = (ValueProvider) this.first;
                    Context context2 = (Context) this.second;
                    String packageName = (String) obj;
                    // The provider's result is discarded; it is called only for its side effect
                    // before the package lookup.
                    internetCheck.get();
                    PackageManager packageManager = context2.getPackageManager();
                    boolean installed = false;
                    try {
                        // getApplicationInfo throws NameNotFoundException for an unknown package,
                        // which is how the branch returns false; any other exception escapes.
                        packageManager.getApplicationInfo(packageName, 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException unused2) {
                    }
                    return installed;
                case 5:
                    AnimationOwner owner = (AnimationOwner) this.first;
                    AnimationRequest request = (AnimationRequest) this.second;
                    UnitValue unitValue = UnitValue.INSTANCE;
                    // The pending task is cancelled and cleared before the request's completion
                    // job is completed and cleared, so neither can fire again on a repeat call.
                    CancellableTask pendingTask = owner.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                    owner.pendingTask = null;
                    ChildJob childJob = request.completion;
                    if (childJob != null) {
                        childJob.complete(unitValue);
                    }
                    request.completion = null;
                    return unitValue;
                case 6:
                    ObservableSource source = (ObservableSource) this.first;
                    SourceObserver observer = (SourceObserver) this.second;
                    source.addObserver(observer);
                    // The returned action undoes this registration by removing the same observer
                    // from the same source.
                    return new RemoveObserverAction(2, source, observer);
                case 7:
                    EditValue currentValue = (EditValue) this.first;
                    Function1 onValueChange = (Function1) this.second;
                    EditValue newValue = (EditValue) obj;
                    // Equal values are swallowed, so the change callback runs only for a genuinely
                    // different value.
                    if (!currentValue.equals(newValue)) {
                        onValueChange.invoke(newValue);
                    }
                    return UnitValue.INSTANCE;
                case 8:
                    OutlineShape outlineShape = (OutlineShape) this.first;
                    BrushBase borderBrush = (BrushBase) this.second;
                    ContentDrawer drawer = (ContentDrawer) obj;
                    // Content is drawn first so the outline lands on top of it.
                    drawer.drawContent();
                    DrawUtils.drawOutline(drawer, outlineShape, borderBrush, 0.0f, null, 60);
                    return UnitValue.INSTANCE;
                case 9:
                    ShapeHolder shapeHolder = (ShapeHolder) this.first;
                    BrushBase borderBrush2 = (BrushBase) this.second;
                    ContentDrawer drawer2 = (ContentDrawer) obj;
                    drawer2.drawContent();
                    // Unlike kind 8, the shape is read from its holder at draw time, so a later
                    // shape change is picked up on the next draw.
                    DrawUtils.drawOutline(drawer2, shapeHolder.shape, borderBrush2, 0.0f, null, 60);
                    return UnitValue.INSTANCE;
                case 10:
                    // Kind 10 removes the card element from its controller's registry.
                    CardFieldController cardFieldController = (CardFieldController) this.first;
                    CardElement cardElement = (CardElement) this.second;
                    ((ElementRegistry) cardFieldController.registry).unregister(cardElement);
                    return UnitValue.INSTANCE;
                case 11:
                    CardScanLauncher scanLauncher = (CardScanLauncher) this.first;
                    Function1 onScanResult = (Function1) this.second;
                    ActivityResultData resultData = (ActivityResultData) obj;
                    // launching is cleared before the result is mapped, so a new scan may start
                    // even if mapping throws.
                    scanLauncher.launching = false;
                    Object scanResult = ScanCanceled.INSTANCE;
                    ScanEventReporter eventReporter = scanLauncher.eventReporter;
                    int resultCode = resultData.resultCode;
                    Intent intent = resultData.data;
                    // Mapping: code -1 with data is parsed; code 0 stays canceled whether or not
                    // data came back; any other case fails, e.g. code 1 gives "Invalid activity
                    // result: code=1, hasData=true", and code -1 without data also fails.
                    if (resultCode != -1 || intent == null) {
                        if (resultCode != 0) {
                            scanResult = new ScanFailed(new ScanException("Invalid activity result: code=" + resultCode + ", hasData=" + (intent != null)));
                        }
                    } else {
                        Parcelable.Creator<CardRecognitionResult> creator = CardRecognitionResult.CREATOR;
                        byte[] byteArrayExtra = intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentCardRecognitionResult");
                        // A missing byte extra gives a null result, which ends in the "PAN not
                        // found" failure.
                        CardRecognitionResult recognitionResult = (CardRecognitionResult) (byteArrayExtra == null ? null : ParcelUtils.unmarshall(byteArrayExtra, creator));
                        String pan = recognitionResult != null ? recognitionResult.pan : null;
                        CardExpiration expiration = recognitionResult != null ? recognitionResult.expiration : null;
                        if (pan != null) {
                            // A PAN alone is enough for success; month and year are left null when
                            // the result has no expiration.
                            scanResult = new ScanCompleted(new ScannedCard(pan, expiration != null ? Integer.valueOf(expiration.month) : null, expiration != null ? Integer.valueOf(expiration.year) : null));
                        } else {
                            scanResult = new ScanFailed(new ScanException("PAN not found in PaymentCardRecognitionResult"));
                        }
                    }
                    // Exactly one scan event is reported per outcome before the outcome reaches
                    // the callback.
                    if (scanResult instanceof ScanCompleted) {
                        eventReporter.onScanSucceeded("google_pay");
                    } else if (scanResult instanceof ScanCanceled) {
                        eventReporter.onScanCanceled("google_pay");
                    } else if (scanResult instanceof ScanFailed) {
                        eventReporter.onScanFailed("google_pay", ((ScanFailed) scanResult).error);
                    } else {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    onScanResult.invoke(scanResult);
                    return UnitValue.INSTANCE;
                case 12:
                    CardScanController scanController = (CardScanController) this.first;
                    Function1 onParsedResult = (Function1) this.second;
                    ActivityResultHolder resultHolder = (ActivityResultHolder) obj;
                    Intent intent2 = (Intent) resultHolder.data;
                    // The scanning flag is reset before parsing, so it is already false when the
                    // callback observes the parsed result.
                    scanController.scanning.setValue(Boolean.FALSE);
                    onParsedResult.invoke(scanController.parseResult(intent2));
                    return UnitValue.INSTANCE;
                case 13:
                    LinkResultHandler linkResultHandler = (LinkResultHandler) this.first;
                    PaymentMethodResult methodResult = (PaymentMethodResult) this.second;
                    AccountStatus accountStatus = (AccountStatus) obj;
                    String paymentMethodJson = methodResult.json;
                    PaymentMethodInfo paymentMethodInfo;
                    try {
                        // A malformed payment-method JSON is logged rather than thrown; the state
                        // is still built from the account status, with a null selection.
                        paymentMethodInfo = new PaymentMethodJsonParser(4).parse(new JSONObject(paymentMethodJson));
                    } catch (Exception e) {
                        linkResultHandler.logger.error("Failed to parse PaymentMethod", e);
                        paymentMethodInfo = null;
                    }
                    SelectedPaymentMethod selectedPaymentMethod = paymentMethodInfo != null
                            ? new SelectedPaymentMethod(paymentMethodInfo, methodResult.details, methodResult.cvc, methodResult.phone)
                            : null;
                    return new ConfirmationState(accountStatus, null, selectedPaymentMethod);
                case 14:
                    WebAuthResultHandler webAuthResultHandler = (WebAuthResultHandler) this.first;
                    ResultCallback resultCallback = (ResultCallback) this.second;
                    Parcelable parcelable = (Parcelable) obj;
                    StateStore stateStore = webAuthResultHandler.stateStore;
                    String argumentsKey = webAuthResultHandler.argumentsKey;
                    // Stored arguments are consumed once: they are cleared before the result is
                    // built, so a second delivery for the same key yields the ConfirmFailed result
                    // instead.
                    StoredArguments storedArguments = (StoredArguments) stateStore.get(argumentsKey);
                    Object confirmResult;
                    if (storedArguments != null) {
                        stateStore.set(null, argumentsKey);
                        confirmResult = webAuthResultHandler.resultFactory.createResult(storedArguments.clientSecret, storedArguments.variant, storedArguments.details, parcelable);
                    } else {
                        IllegalStateException illegalStateException = new IllegalStateException("Arguments should have been initialized before handling result!");
                        confirmResult = new ConfirmFailed(illegalStateException, ErrorMessages.fromThrowable(illegalStateException), GenericFailure.INSTANCE);
                    }
                    resultCallback.invoke(confirmResult);
                    return UnitValue.INSTANCE;
                case 15:
                    InputFieldState inputFieldState = (InputFieldState) this.first;
                    BrushBase borderBrush3 = (BrushBase) this.second;
                    ContentDrawer drawer3 = (ContentDrawer) obj;
                    drawer3.drawContent();
                    // The border rectangle is drawn over the content only while the field is
                    // highlighted or selected.
                    if (((Boolean) inputFieldState.highlighted.getValue()).booleanValue() || ((Boolean) inputFieldState.selected.getValue()).booleanValue()) {
                        DrawUtils.drawRect(drawer3, borderBrush3, 0L, 0L, 0.0f, null, 126);
                    }
                    return UnitValue.INSTANCE;
                case 16:
                    CardScanCoordinator coordinator = (CardScanCoordinator) this.first;
                    CardScanArgs scanArgs = (CardScanArgs) this.second;
                    CardScanOutput scanOutput = (CardScanOutput) obj;
                    ScanSetting scanSetting = scanArgs.config.opensCardScanAutomatically;
                    boolean readOnly = scanArgs.state.isReadOnly();
                    String scannedPan = scanOutput.pan;
                    // A missing PAN becomes an empty string, and the last flag is true only when
                    // the state is not read-only.
                    coordinator.launcher.launch(new CardScanRequest(scannedPan != null ? scannedPan : "", scanOutput.expiry, scanSetting, !readOnly), null);
                    return UnitValue.INSTANCE;
                case 17:
                    TokenCallback tokenCallback = (TokenCallback) this.first;
                    PaymentRequest paymentRequest = (PaymentRequest) this.second;
                    String mobileToken = (String) obj;
                    // A null token callback makes this branch a no-op.
                    if (tokenCallback != null) {
                        tokenCallback.onToken(paymentRequest, mobileToken);
                    }
                    return UnitValue.INSTANCE;
                case 18:
                    RetryOwner retryOwner = (RetryOwner) this.first;
                    ApiConfiguration$State apiConfiguration$State = (ApiConfiguration$State) this.second;
                    Throwable throwable = (Throwable) obj;
                    String updateId = apiConfiguration$State.n;
                    retryOwner.logger.error("Failure loading PaymentSheetState", throwable);
                    ListDiffer listDiffer = retryOwner.stateController;
                    // The failure is wrapped around a fresh Loading view state and keeps the
                    // current selection, and apiConfiguration$State.n is passed through unchanged
                    // as the third update argument.
                    ViewState viewState = listDiffer.stateFactory.create(ScreenKind.Loading);
                    listDiffer.update(new FailedState(viewState, throwable, listDiffer.currentSelection()), null, updateId);
                    return UnitValue.INSTANCE;
                case 19:
                    Identity identity = (Identity) this.first;
                    String sessionId = (String) this.second;
                    Deadline budget = (Deadline) obj;
                    // Attempts run as 1 to 3, and the budget is checked before each attempt, after
                    // a success and after a failure, so an expired budget ends the loop at once.
                    ActionHandler enrollRequest = new ActionHandler(identity, sessionId, budget, 7);
                    // Up to three attempts, backing off between them within the request budget
                    for (int attempt = 1; attempt < 4; attempt++) {
                        budget.checkNotExpired();
                        Object response;
                        try {
                            response = enrollRequest.invoke(attempt);
                            budget.checkNotExpired();
                        } catch (Exception e) {
                            budget.checkNotExpired();
                            // A failure is rethrown on the third attempt or when it is neither a
                            // TransientNetworkException nor retryable; otherwise the loop waits
                            // and retries.
                            if (attempt == 3 || !(e instanceof TransientNetworkException) && !NetworkErrors.isRetryable(e)) {
                                throw e;
                            }
                            long backoff = attempt == 1 ? 500L : 1500L;
                            HttpException httpError = e instanceof HttpException ? (HttpException) e : null;
                            Integer retryAfter;
                            // Wait: 500 ms after attempt 1 and 1500 ms after attempt 2, raised to
                            // any server Retry-After seconds times 1000, with negative values
                            // clamped to 0. Example: attempt 1 failing with Retry-After 2 waits
                            // 2000 ms.
                            long retryAfterMillis = (httpError == null || (retryAfter = httpError.retryAfter) == null) ? 0L : ((long) Math.max(retryAfter.intValue(), 0)) * 1000;
                            long max = Math.max(backoff, retryAfterMillis);
                            // Rather than wait past the budget, a positive Retry-After that
                            // reaches or exceeds the remaining time rethrows immediately.
                            if (retryAfterMillis > 0L && retryAfterMillis >= budget.remainingMillis()) {
                                throw e;
                            }
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            // Budget cancellation counts the latch down so the wait ends early;
                            // the registration is removed in the finally block so it does not
                            // outlive this wait.
                            Registration registration = budget.onCancel(new LatchCountDownTask(countDownLatch, 1));
                            try {
                                // The wait is capped by the budget, so it never outlasts the
                                // remaining request time.
                                countDownLatch.await(budget.cap(max), TimeUnit.MILLISECONDS);
                            } finally {
                                registration.unregister();
                            }
                            budget.checkNotExpired();
                            continue;
                        }
                        return (JSONObject) response;
                    }
                    // Each path through attempt 3 returns or throws, so this is reached only if
                    // the loop bound changes.
                    Preconditions.throwState("Bounded enrollment attempts must finish");
                    return null;
                case 20:
                    Identity identity2 = (Identity) this.first;
                    NetworkLease networkLease = (NetworkLease) this.second;
                    Deadline budget2 = (Deadline) obj;
                    NetworkPool networkPool = identity2.networkPool;
                    // The lease is checked before the binding-status request and again before
                    // every bind attempt.
                    networkPool.ensureValid(networkLease);
                    JSONObject bindingResponse = Identity.requestWithRetry(identity2, "/v1/trial/binding", null, null, budget2, null, 0, 54);
                    // A "conflict" status becomes a 409 HttpException; any status other than
                    // "conflict" or "missing" skips binding and returns null.
                    if (Equality.areEqual(bindingResponse.optString("bindingStatus"), "conflict")) {
                        throw new HttpException(409, null, 2);
                    } else if (Equality.areEqual(bindingResponse.optString("bindingStatus"), "missing")) {
                        ActionHandler bindRequest = new ActionHandler(identity2, budget2, networkLease, 8);
                        DispatchLambda pause = new DispatchLambda(2, TimeoutScheduler.INSTANCE, TimeoutScheduler.class, "pause", "pause(JLnet/zenleria/safeconnector/RequestBudget;)V", 0, 0, 6);
                        // Up to three bind attempts, pausing 2000 ms before the second and 5000 ms
                        // before the third; an attempt whose token read returns null sends
                        // nothing, so three null reads end in null.
                        for (int attemptIndex = 0; attemptIndex < 3; attemptIndex++) {
                            budget2.checkNotExpired();
                            if (attemptIndex > 0) {
                                pause.invoke(attemptIndex == 1 ? 2000L : 5000L, budget2);
                            }
                            budget2.checkNotExpired();
                            budget2.checkNotExpired();
                            networkPool.ensureValid(networkLease);
                            String token = identity2.readAndroidId();
                            if (token != null) {
                                try {
                                    Object bound2 = bindRequest.invoke(token);
                                    budget2.checkNotExpired();
                                    return (String) bound2;
                                } catch (Exception e) {
                                    budget2.checkNotExpired();
                                    // Only IOException or HttpException with status 500, 502, 503
                                    // or 504 is retried; any other error, or any error on the
                                    // third attempt, is rethrown.
                                    if (attemptIndex == 2 || !(e instanceof IOException) && (!(e instanceof HttpException)
                                            || !LocaleResolver.setOf(new Integer[]{500, 502, 503, 504}).contains(((HttpException) e).statusCode))) {
                                        throw e;
                                    }
                                }
                            }
                        }
                    }
                    return null;
                case 21:
                    ScrollLogicHolder scrollLogicHolder = (ScrollLogicHolder) this.first;
                    ScrollableNode scrollableNode = (ScrollableNode) this.second;
                    long delta = ((PointerDelta) obj).packedValue;
                    // The drag delta is negated when the node scrolls in reverse; then only the
                    // component along the scroll axis is dispatched.
                    long scaled = OffsetMath.times(scrollableNode.reverseDirection ? -1.0f : 1.0f, delta);
                    ScrollAxis axis = scrollableNode.axis;
                    // Packed offset: x in the high 32 bits, y in the low 32 bits
                    float axisDelta = Float.intBitsToFloat((int) (axis == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    ScrollLogic scrollLogic = scrollLogicHolder.logic;
                    ScrollDispatcher.dispatchDelta(scrollLogic.scrollState, scrollLogic.toScrollDelta(axisDelta));
                    return UnitValue.INSTANCE;
                case 22:
                    LabelText labelText = (LabelText) this.first;
                    LastVisit lastVisit = (LastVisit) this.second;
                    SemanticsBuilder semantics = (SemanticsBuilder) obj;
                    // Semantics get the label text, the default role and a click action bound to
                    // the last visit.
                    PropertyActions.setLabel(semantics, labelText);
                    PropertyActions.setRole(semantics, SemanticRoles.DEFAULT_ROLE);
                    PropertyActions.onClick(semantics, new VisitAction(lastVisit, 2));
                    return UnitValue.INSTANCE;
                case 23:
                    FlagHolder flagHolder = (FlagHolder) this.first;
                    IntHolder total = (IntHolder) this.second;
                    MeasuredItem measuredItem = (MeasuredItem) obj;
                    // Only the first measured item adds its size's low 32 bits to the total; the
                    // flag makes later calls no-ops.
                    if (!flagHolder.value) {
                        total.value += (int) (measuredItem.packedSize() & 4294967295L);
                        flagHolder.value = true;
                    }
                    return UnitValue.INSTANCE;
                case 24:
                    UnitValue unitValue2 = UnitValue.INSTANCE;
                    DualPathVpnService dualPathVpnService = (DualPathVpnService) this.first;
                    Object session = this.second;
                    byte[] packet = (byte[]) obj;
                    // The packet is written only while the service runs and this callback's
                    // session is still the active one, so packets from a replaced session are
                    // dropped.
                    if (dualPathVpnService.running.get() && dualPathVpnService.activeSession == session) {
                        try {
                            dualPathVpnService.writeTun(packet);
                        } catch (Exception e) {
                            // Write failures are posted to the main handler instead of being
                            // thrown back to the packet producer.
                            dualPathVpnService.mainHandler.post(new ServiceRunnable(28, e, dualPathVpnService));
                        }
                    }
                    return unitValue2;
                case 25:
                    LeaseHolder deadlineHolder = (LeaseHolder) this.first;
                    Function1 applyRoutes = (Function1) this.second;
                    Object deadlineValue = deadlineHolder.value;
                    // Reading the deadline before it is assigned throws the uninitialized-property
                    // error.
                    if (deadlineValue == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deadline");
                        throw null;
                    }
                    RouteDeadline routeDeadline = (RouteDeadline) deadlineValue;
                    boolean timedOut = false;
                    try {
                        // Under the lock, an ACTIVE deadline whose clock has passed deadlineMillis
                        // becomes TIMED_OUT; e.g. deadline 1000 at clock 1200 times out and
                        // throws. Only a still-ACTIVE deadline applies routes and becomes
                        // COMPLETED; any other state throws SocketTimeoutException.
                        synchronized (routeDeadline.lock) {
                            if (routeDeadline.state == DeadlineState.ACTIVE && ((Number) routeDeadline.clock.get()).longValue() >= routeDeadline.deadlineMillis) {
                                routeDeadline.state = DeadlineState.TIMED_OUT;
                                timedOut = true;
                            }
                            if (routeDeadline.state == DeadlineState.ACTIVE) {
                                applyRoutes.invoke(obj);
                                routeDeadline.state = DeadlineState.COMPLETED;
                            } else {
                                throw new SocketTimeoutException("VPN route application deadline or cancellation");
                            }
                        }
                    } catch (Throwable th4) {
                        // On both paths the timeout future is cancelled without interrupting, and
                        // onTimeout runs only when this call made the TIMED_OUT transition.
                        routeDeadline.timeoutFuture.cancel(false);
                        if (timedOut) {
                            routeDeadline.onTimeout.get();
                        }
                        throw th4;
                    }
                    routeDeadline.timeoutFuture.cancel(false);
                    if (timedOut) {
                        routeDeadline.onTimeout.get();
                    }
                    return UnitValue.INSTANCE;
                case 26:
                    DualPathVpnService dualPathVpnService2 = (DualPathVpnService) this.first;
                    RouteSummary routeSummary = (RouteSummary) this.second;
                    PacketInterface packetInterface = (PacketInterface) obj;
                    InterfaceSlot interfaceSlot = dualPathVpnService2.interfaceSlot;
                    // The swap is done under the slot's monitor; a retired slot closes the new
                    // interface and throws, so the interface is not left open outside the slot.
                    synchronized (interfaceSlot) {
                        if (interfaceSlot.retired) {
                            packetInterface.close();
                            throw new IOException("Packet interface retired");
                        }
                        PacketInterface previousInterface = interfaceSlot.current;
                        interfaceSlot.current = packetInterface;
                        if (previousInterface != null) {
                            try {
                                // The previous interface is closed only after the new one is
                                // installed, and close failures are ignored so the swap still
                                // completes.
                                previousInterface.close();
                            } catch (Throwable unused3) {
                            }
                        }
                    }
                    ConcurrentHashMap concurrentHashMap = dualPathVpnService2.diagnostics;
                    // The counter is stored as a string; a missing or unparsable value counts as
                    // 0, so the first application records "1".
                    String applications = (String) concurrentHashMap.get("localRouteApplications");
                    int applicationCount = 0;
                    if (applications != null) {
                        Integer parsedCount = kotlin.text.StringsKt.toIntOrNull(applications);
                        if (parsedCount != null) {
                            applicationCount = parsedCount;
                        }
                    }
                    concurrentHashMap.put("localRouteApplications", String.valueOf(applicationCount + 1));
                    dualPathVpnService2.diagnostics.put("localRouteExcludedCount", String.valueOf(routeSummary.excludedCount));
                    dualPathVpnService2.diagnostics.put("localRouteLimitReached", String.valueOf(routeSummary.limitReached));
                    return UnitValue.INSTANCE;
                case 27:
                    JsonApiClient jsonApiClient = (JsonApiClient) this.first;
                    TypeSerializer typeSerializer = (TypeSerializer) this.second;
                    String body = (String) obj;
                    Object decoded;
                    try {
                        // Decoding errors are captured as a FailureResult inside the wrapper
                        // rather than thrown.
                        decoded = ((JsonFormat) jsonApiClient.json).decodeFromString(typeSerializer, body);
                    } catch (Throwable th) {
                        decoded = new FailureResult(th);
                    }
                    return new ResultWrapper(decoded);
                case 28:
                    String returnUrl = (String) this.first;
                    RedirectViewModel viewModel = (RedirectViewModel) this.second;
                    ReturnUrls returnUrls = (ReturnUrls) obj;
                    IntentSource intentSource = viewModel.source;
                    DispatcherContext workContext = viewModel.workContext;
                    // Success and cancel URLs pick a task by the resolved mode's ordinal: 0 and 2
                    // refresh (with the flag true only for cancel), 1 runs a URL-specific task,
                    // and other ordinals are unreachable; any other URL goes to HandleUrlTask.
                    if (Equality.areEqual(returnUrl, returnUrls.successUrl)) {
                        int ordinal = PaymentUtils.resolveMode(intentSource).ordinal();
                        if (ordinal == 0) {
                            CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), workContext, new RefreshTask(viewModel, false, null, 0), 2);
                        } else if (ordinal == 1) {
                            CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, new ReturnUrlTask(returnUrl, viewModel, null, 6), 3);
                        } else if (ordinal == 2) {
                            CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), workContext, new RefreshTask(viewModel, false, null, 1), 2);
                        } else {
                            ErrorReporter.unreachable();
                            return null;
                        }
                    } else if (Equality.areEqual(returnUrl, returnUrls.cancelUrl)) {
                        int ordinal2 = PaymentUtils.resolveMode(intentSource).ordinal();
                        if (ordinal2 == 0) {
                            CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), workContext, new RefreshTask(viewModel, true, null, 0), 2);
                        } else if (ordinal2 == 1) {
                            CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, new SuspendBlock(viewModel, null, 25), 3);
                        } else if (ordinal2 != 2) {
                            ErrorReporter.unreachable();
                            return null;
                        } else {
                            CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), workContext, new RefreshTask(viewModel, true, null, 1), 2);
                        }
                    } else {
                        CoroutineLauncher.launch(ScopeUtils.scopeOf(viewModel), null, new HandleUrlTask(viewModel, returnUrl, null, 24), 3);
                    }
                    return UnitValue.INSTANCE;
                default:
                    LayoutContext layoutContext2 = (LayoutContext) this.first;
                    LayoutEntry entry = (LayoutEntry) this.second;
                    layoutContext2.removeEntry(entry);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement only satisfies the compiler's
            // flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is, with
        // no wrapping.
        throw (T) thrown;
    }
}
