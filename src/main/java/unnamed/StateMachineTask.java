/*
 * Bundles many small unrelated actions behind one ActionCallback: each instance stores a case
 * index and three untyped operands, and run() casts the operands to the types that case needs and
 * performs its action. Cases span VPN failure handling and network switching, payment-sheet
 * screens and analytics, scroll and composition bookkeeping, task registries and certificate
 * checks. Operands of the wrong type fail with ClassCastException at run time. Every throwable
 * from a case, checked or not, leaves run() unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.net.Network;

import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.PaymentSheetNextActionHandlers;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.X509TrustManager;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;

public final class StateMachineTask implements ActionCallback {
    /**
     * Chooses the branch in run(): values 0 to 27 pick a numbered case, and any other value,
     * negatives included, runs the default branch that hands a brand row to a content host.
     */
    public final int caseIndex;

    /**
     * The three operands are untyped, and each case casts them to its own types, so a caller must
     * pass them in the order that case reads them or run() fails with ClassCastException.
     */
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    /**
     * Fixes the case index to 3, the composer slot-swap branch, and stores composer, state and
     * anchor in the order that branch reads them.
     */
    public StateMachineTask(AbstractComposer composer, SlotState state, SlotAnchor varHandle, InsertReason reason) {
        this.caseIndex = 3;

        this.receiver = composer;
        this.argument = state;
        this.extra = varHandle;
    }

    public StateMachineTask(final Object receiver, final Object argument, final Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Runs the selected case inside one try block whose catch rethrows any throwable unchanged, so
     * checked exceptions escape even though this method declares none.
     */
    @Override
    public final Object run() {
        try {
            Object result = null;
            switch (this.caseIndex) {
                case 0: {
                    final ResourceHandle cmResourceHandle = (ResourceHandle) this.receiver;
                    final EventServiceProvider cacheKey = (EventServiceProvider) this.argument;
                    final RoleToken role = (RoleToken) this.extra;
                    // The handle is released before the counter is touched, so the release happens
                    // even when the role no longer owns the count.
                    cmResourceHandle.release();
                    final AtomicInteger counter = (PackedCounter) cacheKey.counter;
                    final int roleIndex = role.index;
                    int previous;
                    int next;
                    // Compare-and-set loop that retries whenever another thread changed the
                    // counter between get and set. Example: previous = (2 << 27) | 5 with role
                    // index 2 gives next = previous - 1, leaving a count of 4; with role index 3
                    // next equals previous and the value is kept.
                    do {
                        previous = counter.get();
                        // Bits 27..30 hold the role that owns the count.
                        next = (previous >>> 27 & 0xf) == roleIndex ? previous - 1 : previous;
                    } while (!counter.compareAndSet(previous, next));
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    final ScrollResponder cmResourceManager = (ScrollResponder) this.receiver;
                    final LayoutPosition childPosition = (LayoutPosition) this.argument;
                    final RectSupplier boundsSupplier = (RectSupplier) this.extra;
                    // childBounds may return null, in which case nothing is translated and run()
                    // returns null.
                    final Bounds requestedBounds = ScrollResponder.childBounds(cmResourceManager, childPosition, boundsSupplier);
                    if (requestedBounds != null) {
                        final ViewportNode parentCoordinates = cmResourceManager.viewport;
                        // A zero packed size means the viewport has not been placed yet, so the
                        // request is reported as an illegal state before the offset is computed.
                        if (PackedSize.isEqual(parentCoordinates.size, 0L)) {
                            StateErrors.illegal("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Negates both packed components of the scroll offset.
                        result = requestedBounds.translate(parentCoordinates.scrollOffsetFor(requestedBounds, parentCoordinates.size, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 2: {
                    final RetirementHandle cmResourceRegistration = (RetirementHandle) this.receiver;
                    final ScanLauncher parentState = (ScanLauncher) this.argument;
                    final Context innerContext = (Context) this.extra;
                    ((CardFormSavedState) cmResourceRegistration.defaults).savedState.set(Boolean.TRUE, "KEY_HAS_AUTOMATICALLY_LAUNCHED_CARD_SCAN");
                    parentState.launch(innerContext);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    final AbstractComposer cmComposer = (AbstractComposer) this.receiver;
                    final SlotState composeState = (SlotState) this.argument;
                    final SlotAnchor varHandle = (SlotAnchor) this.extra;
                    // Slot state, anchor, provider indices, providers and the reentrant flag are
                    // swapped in nested try blocks; each finally restores the value saved just
                    // before its own try, in reverse order, so all five are back to their prior
                    // values however the body exits.
                    final SlotContext cmDefaults = cmComposer.slotContext;
                    final SlotState prevState = cmDefaults.state;
                    try {
                        cmDefaults.state = composeState;
                        final SlotAnchor prevCurrentAnchor = cmComposer.currentAnchor;
                        final int[] prevProviders = cmComposer.providerIndices;
                        final ProviderMap prevProvidersValid = cmComposer.providers;
                        // Both provider fields are nulled for the duration and restored together
                        // in the matching finally.
                        cmComposer.providerIndices = null;
                        cmComposer.providers = null;
                        try {
                            cmComposer.currentAnchor = varHandle;
                            final boolean prevProviderUpdates = cmDefaults.reentrant;
                            try {
                                cmDefaults.reentrant = false;
                                throw null;
                            }
                            finally {
                                cmDefaults.reentrant = prevProviderUpdates;
                            }
                        }
                        finally {
                            cmComposer.currentAnchor = prevCurrentAnchor;
                            cmComposer.providerIndices = prevProviders;
                            cmComposer.providers = prevProvidersValid;
                        }
                    }
                    finally {
                        cmDefaults.state = prevState;
                    }
                }
                case 4: {
                    final ViewportNode cmSuspendingPointerInputModifierNodeImpl = (ViewportNode) this.receiver;
                    final ValueRef cmPointerEvent = (ValueRef) this.argument;
                    final ScrollSpec pass = (ScrollSpec) this.extra;
                    final UnitValue unit = UnitValue.INSTANCE;
                    final RequestQueue pointerInputChangeEventProducer = cmSuspendingPointerInputModifierNodeImpl.requestQueue;
                    // Resume queued requests, newest first, while their bounds are already visible.
                    while (true) {
                        final ObserverStack pendingRequests = pointerInputChangeEventProducer.requests;
                        // size is re-read on every pass because each resumed request is removed
                        // from the end of this same vector.
                        int size = pendingRequests.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            VectorErrors.noSuchElement("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        // Only the last request is examined; a bounds supplier that returns null
                        // counts as visible, so that request is resumed instead of ending the
                        // loop.
                        final Bounds requestBounds = (Bounds) ((ScrollRequest) pendingRequests.items[size]).bounds.run();
                        if (requestBounds == null ? false : !ViewportNode.isFullyVisible(cmSuspendingPointerInputModifierNodeImpl, requestBounds, 0L, 0L, 3)) {
                            break;
                        }
                        // removeAt takes the same last element that was just checked, and its
                        // continuation is resumed with Unit.
                        final ObserverStack remainingRequests = pointerInputChangeEventProducer.requests;
                        ((ScrollRequest) remainingRequests.removeAt(remainingRequests.size - 1)).continuation.resume(unit);
                    }
                    // Focus tracking stays on until the focused bounds become fully visible; null
                    // bounds leave it on.
                    if (cmSuspendingPointerInputModifierNodeImpl.trackingFocus) {
                        final Bounds focusedBounds = (Bounds) cmSuspendingPointerInputModifierNodeImpl.focusedBounds.run();
                        if (focusedBounds != null && ViewportNode.isFullyVisible(cmSuspendingPointerInputModifierNodeImpl, focusedBounds, 0L, 0L, 3)) {
                            cmSuspendingPointerInputModifierNodeImpl.trackingFocus = false;
                        }
                    }
                    // The computed delta is written into the shared reference, which is how this
                    // case hands its result back; run() itself returns Unit.
                    cmPointerEvent.value = ViewportNode.computeScrollDelta(cmSuspendingPointerInputModifierNodeImpl, pass, 0L);
                    result = unit;
                    return result;
                }
                case 5: {
                    final TaskRegistry cmH2Connection = (TaskRegistry) this.receiver;
                    final String uid = (String) this.argument;
                    final RegisteredTask connection = (RegisteredTask) this.extra;
                    boolean active = true;
                    // The checks are made while holding the registry's monitor. The task counts as
                    // active only if the registry is not shut down, uid still maps to this exact
                    // instance (compared by identity, not equals), and its future has not
                    // completed.
                    synchronized (cmH2Connection) {
                        if (cmH2Connection.shutdown || cmH2Connection.tasks.get(uid) != connection || connection.future.isDone()) {
                            active = false;
                        }
                    }
                    return active;
                }
                case 6: {
                    final PaymentListModel cmPaymentMethodListViewModel = (PaymentListModel) this.receiver;
                    final CheckoutSession caller = (CheckoutSession) this.argument;
                    final ListArguments params = (ListArguments) this.extra;
                    final PaymentMethodsInteractor cmPaymentMethodsInteractor = cmPaymentMethodListViewModel.interactor;
                    // These getClass calls act as null checks, throwing NullPointerException
                    // before any list objects are built.
                    caller.getClass();
                    params.getClass();
                    cmPaymentMethodsInteractor.getClass();
                    final ValueSource cmPaymentMethodListParams = params.methods;
                    final FlowValue isLinkEnabledFlow = cmPaymentMethodListViewModel.linkEnabled;
                    final GateFlow linkGateFactory = cmPaymentMethodsInteractor.linkGate;
                    final ValueSource savedSelection = cmPaymentMethodsInteractor.savedSelection;
                    // toggleEditing is passed as a bound method reference to the interactor, so
                    // editing toggles only when the list invokes it.
                    final BoundMethodRef toggleEditing = new BoundMethodRef(0, cmPaymentMethodsInteractor, PaymentMethodsInteractor.class, "toggleEditing", "toggleEditing()V", 0, 0, 12);
                    final DispatchJob cmPaymentMethodListViewModel$dispatchData$1 = new DispatchJob(cmPaymentMethodListViewModel, null, 9);
                    final CvcConfirmHelper confirmCvcHelper = new CvcConfirmHelper(cmPaymentMethodsInteractor, 0);
                    final ConfigChangeHandlerFactory paymentConfigChangeInteractorFactory = new ConfigChangeHandlerFactory(cmPaymentMethodListViewModel, 2);
                    final ValueSource selection = cmPaymentMethodsInteractor.selection;
                    final FlowValue nonFallbackInitializationResult = cmPaymentMethodListViewModel.initializer.result;
                    // The new interactor combines the model's flows and sources with a fresh state
                    // flow seeded with the empty state, and the resulting screen is shown through
                    // the model's navigator.
                    final FlowValue initialState = Factories.stateFlow(EmptyState.INSTANCE);
                    final PaymentListInteractor state = new PaymentListInteractor(cmPaymentMethodListParams, caller, isLinkEnabledFlow, linkGateFactory, savedSelection, toggleEditing, cmPaymentMethodListViewModel$dispatchData$1, confirmCvcHelper, paymentConfigChangeInteractorFactory, selection, nonFallbackInitializationResult, initialState);
                    final PaymentListScreen launcher = new PaymentListScreen(state);
                    cmPaymentMethodListViewModel.navigator.show(launcher);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    final AuthenticatorLoader cmLoadDrawerIconSpec = (AuthenticatorLoader) this.receiver;
                    final Context context = (Context) this.argument;
                    final ValueHolder configHolder = (ValueHolder) this.extra;
                    // With lookup disabled the reflective step is skipped and the empty map is
                    // returned.
                    final boolean lookupEnabled = cmLoadDrawerIconSpec.lookupEnabled;
                    final Object configValue = configHolder.value;
                    configValue.getClass();
                    final ApiConfiguration$State apiState = (ApiConfiguration$State) configValue;
                    Map handlers = ResourceKeys.EMPTY_MAP;
                    if (lookupEnabled) {
                        try {
                            final PaymentSheetNextActionHandlers instance = PaymentSheetNextActionHandlers.INSTANCE;
                            // The handler map is fetched reflectively: the static INSTANCE field
                            // is read and its no-argument get() invoked; a missing field or
                            // method, a failing call, a null result or a non-Map result all land
                            // in the catch.
                            final Object handlersObject = PaymentSheetNextActionHandlers.class.getDeclaredField("INSTANCE").get(null);
                            final Object invoke = handlersObject.getClass().getDeclaredMethod("get", (Class<?>[]) null).invoke(handlersObject, (Object[]) null);
                            invoke.getClass();
                            handlers = (Map) invoke;
                        }
                        catch (Exception cause) {
                            // On failure an analytics request is built from the application
                            // context and the configuration's publishable key, then passed to an
                            // error reporter built with the io dispatcher; handlers is still the
                            // empty map here because it is assigned only after every reflective
                            // step succeeds.
                            final PublishableKeySupplier publishableKeyProvider = new PublishableKeySupplier(apiState, 0);
                            final SilentLogger logger = SilentLogger.INSTANCE;
                            context.getClass();
                            final Context applicationContext = context.getApplicationContext();
                            applicationContext.getClass();
                            final ValueHolder configuration = ValueHolder.of(new ConfigurationSupplier(publishableKeyProvider, 1));
                            final ContextTask workContext = new ContextTask(configuration, 8);
                            final ExecutionContext dispatcher = DispatcherSet.io;
                            final WorkContext defaultContext = ContextDefaults.DEFAULT;
                            final EmptyWorkContext emptyContext = EmptyWorkContext.INSTANCE;
                            ContextValidation.check(emptyContext);
                            final ErrorReporter cmErrorReporterAnalyticsRequestFactory = new ErrorReporter(dispatcher, emptyContext);
                            final AnalyticsRequestFactory cmStripeRepository = new AnalyticsRequestFactory(applicationContext, logger, workContext);
                            final ErrorEvent eventName = ErrorEvent.PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND;
                            final int unsetCode = ApiFailure.UNSET;
                            ApiFailure stripeException = BaseFormRenderer.toApiFailure(cause);
                            // Default-argument mask: the failure details are always dropped.
                            if ((0xc & 2) != 0) {
                                stripeException = null;
                            }
                            // 0xc & 4 is 4, so extraFields is handlers, which is the empty map on
                            // this path.
                            final Map extraFields = (0xc & 4) != 0 ? handlers : null;
                            // The event's fields are the failure's fields when a failure object
                            // exists, otherwise the empty handlers map, merged with extraFields.
                            cmErrorReporterAnalyticsRequestFactory.report(cmStripeRepository.createRequest(eventName, MapFactory.merge(stripeException == null ? handlers : stripeException.fields(), extraFields), null));
                        }
                    }
                    return handlers;
                }
                case 8: {
                    final PaymentListModel cmPaymentMethodListViewModel2 = (PaymentListModel) this.receiver;
                    final CheckoutSession caller2 = (CheckoutSession) this.argument;
                    final ConfigDefaults appearance = (ConfigDefaults) this.extra;
                    final ErrorState cmHandleError = ErrorStates.create(cmPaymentMethodListViewModel2, caller2, appearance);
                    final ScreenNavigator cmMutex = cmPaymentMethodListViewModel2.navigator;
                    final ErrorScreen errorScreen = new ErrorScreen(cmHandleError);
                    // The error screen is pushed only while the navigator's closed flag is false;
                    // when it is closed the error state is built but discarded.
                    if (!cmMutex.closed.get()) {
                        cmMutex.push(errorScreen);
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    final Deadline deviceService = (Deadline) this.receiver;
                    final Identity identityVerificationService = (Identity) this.argument;
                    final NetworkLease proofClient = (NetworkLease) this.extra;
                    // The deadline is cancelled before the network lease is released.
                    Deadline.cancel(deviceService);
                    identityVerificationService.leases.release(proofClient);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    final PairSwitchTask cmSwitchTask = (PairSwitchTask) this.receiver;
                    final LeaseHolder oldHolder = (LeaseHolder) this.argument;
                    final ActionCallback newTask = (ActionCallback) this.extra;
                    // The switch task is stopped first, then the callback previously held by
                    // oldHolder runs, then the new one; either may be null and is then skipped.
                    cmSwitchTask.stop();
                    final ActionCallback oldTask = (ActionCallback) oldHolder.value;
                    if (oldTask != null) {
                        oldTask.run();
                    }
                    if (newTask != null) {
                        newTask.run();
                    }
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    final Identity identityVerificationService2 = (Identity) this.receiver;
                    final NodeQuery erroringProvider = (NodeQuery) this.argument;
                    final CancellableProbe cancellableJob = (CancellableProbe) this.extra;
                    // Delegates node listing to the service, passing the cancellable probe
                    // through.
                    return identityVerificationService2.listNodes(erroringProvider, cancellableJob);
                }
                case 12: {
                    final ConnectTimeout cmConnectTimeoutMonitor = (ConnectTimeout) this.receiver;
                    final DualPathVpnService vpnService = (DualPathVpnService) this.argument;
                    final Throwable error = (Exception) this.extra;
                    final DualPathVpnService currentService = DualPathVpnService.instance;
                    String errorMessage = "trusted_time_unavailable";
                    // An expired connect deadline takes precedence: the error is not inspected and
                    // the stop is recorded as a startup timeout.
                    if (cmConnectTimeoutMonitor.deadline.hasExpired()) {
                        vpnService.failureReason = "startup_timeout";
                        vpnService.failureStage = "access_or_setup";
                        DualPathVpnService.lastError = "VPN setup timed out";
                        vpnService.stopVpn(false, StopReason.startup_timeout);
                    }
                    else {
                        // When findIn locates a time-sync exception in error, the failure reason
                        // follows its invalidProof flag and the time client's status is reported,
                        // or an empty map when no client is set.
                        final TimeSyncException trustError = TimeSyncException.findIn(error);
                        if (trustError != null) {
                            vpnService.failureReason = trustError.invalidProof ? "trusted_time_invalid_proof" : "trusted_time_unavailable";
                            vpnService.failureStage = "trusted_time";
                            final TrustedTimeClient timeClient = TimeSync.client;
                            vpnService.reportFailure(timeClient != null ? timeClient.getTrustedTimeStatus() : ResourceKeys.EMPTY_MAP, vpnService.failureStage, vpnService.failureReason);
                        }
                        // errorMessage keeps its unavailable-time default unless the time-sync
                        // error carries an invalid proof. Without such an error the message is
                        // matched against three routing validation texts: for example "Select at
                        // least one app to use VPN." maps to app_routing_invalid, while any other
                        // message, including null, gives the generic setup failure.
                        final TimeSyncException repeatedTrustError = TimeSyncException.findIn(error);
                        if (repeatedTrustError != null) {
                            if (repeatedTrustError.invalidProof) {
                                errorMessage = "trusted_time_invalid_proof";
                            }
                        }
                        else {
                            errorMessage = java.util.Arrays.asList(new String[] {
                                    "Invalid app routing settings. Reload the app list and try again.",
                                    "Select at least one app to use VPN.",
                                    "Some selected apps are no longer installed. Update your selection before connecting."})
                                    .contains(error.getMessage()) ? "app_routing_invalid" : "VPN setup failed";
                        }
                        // The chosen message is published in the static lastError before the
                        // status update and stop, both tagged as setup failures.
                        DualPathVpnService.lastError = errorMessage;
                        vpnService.updateStatus(StopReason.setup_failed, null);
                        vpnService.stopVpn(false, StopReason.setup_failed);
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    final DualPathVpnService service = (DualPathVpnService) this.receiver;
                    final AtomicBoolean spawned = (AtomicBoolean) this.argument;
                    final Deadline connectionAttemptDeadline = (Deadline) this.extra;
                    // connect runs first; if the service is not running afterward, a
                    // CancellationException is thrown and passes unchanged through the outer
                    // catch.
                    DualPathVpnService.connect(spawned, connectionAttemptDeadline, service);
                    if (service.running.get()) {
                        return UnitValue.INSTANCE;
                    }
                    throw new CancellationException();
                }
                case 14: {
                    final DualPathVpnService cmDualPathVpnService = (DualPathVpnService) this.receiver;
                    final Connection activeConnectionId = (Connection) this.argument;
                    final Network network = (Network) this.extra;
                    // The underlying network is applied only while the service runs, the session
                    // is still the same object and the network still matches the stored one;
                    // otherwise Assertions.fail is called.
                    if (cmDualPathVpnService.running.get() && cmDualPathVpnService.activeSession == activeConnectionId && Equality.areEqual(cmDualPathVpnService.underlyingNetwork, network)) {
                        result = cmDualPathVpnService.setUnderlyingNetworks(new Network[] { network });
                    }
                    else {
                        Assertions.fail("Check failed.");
                    }
                    return result;
                }
                case 15: {
                    final DualPathVpnService service2 = (DualPathVpnService) this.receiver;
                    final ThrottleKey packetReadFailureThrottle = (ThrottleKey) this.argument;
                    final Exception error2 = (Exception) this.extra;
                    // When tryAcquire returns false for this key, nothing is reported and the VPN
                    // is not stopped.
                    if (service2.failureThrottle.tryAcquire(packetReadFailureThrottle)) {
                        // Diagnostics come from the active session, falling back to the pending
                        // one; with neither, empty details are used and the phase defaults to
                        // preparing.
                        Connection fallbackConnection = service2.activeSession;
                        if (fallbackConnection == null) {
                            fallbackConnection = service2.pendingSession;
                        }
                        final LinkedHashMap connectionDetails = MapFactory.merge(fallbackConnection != null ? fallbackConnection.diagnostics() : ResourceKeys.EMPTY_MAP, MapFactory.toMap(service2.routingState));
                        // Failure details combine session diagnostics, routing state and the
                        // error's packet_device receive fields.
                        final LinkedHashMap failureDetails = MapFactory.merge(connectionDetails, Factories.failureReport(error2, "packet_device", "receive", 0).fields());
                        String phase;
                        if (fallbackConnection == null || (phase = fallbackConnection.stage) == null) {
                            phase = "preparing";
                        }
                        service2.reportFailure(failureDetails, phase, "tun_read_failed");
                        service2.stopVpn(false, StopReason.packet_read_failed);
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    final Exception requestError = (Exception) this.receiver;
                    final DualPathVpnService cmDualPathVpnService2 = (DualPathVpnService) this.argument;
                    final LeaseHolder holder = (LeaseHolder) this.extra;
                    final DualPathVpnService currentService = DualPathVpnService.instance;
                    // Only a PacketDeviceException supplies a throttle key; any other exception
                    // leaves result null and is always reported and stops the VPN, since the
                    // throttle is then bypassed.
                    final PacketDeviceException rotationError = (requestError instanceof PacketDeviceException) ? ((PacketDeviceException) requestError) : null;
                    if (rotationError != null) {
                        result = rotationError.throttleKey;
                    }
                    if (result == null || cmDualPathVpnService2.failureThrottle.tryAcquire(result)) {
                        cmDualPathVpnService2.failureReason = "tun_write_failed";
                        cmDualPathVpnService2.failureStage = "forwarding";
                        // holder.value must hold the current Connection; its diagnostics are
                        // merged with routing state and the deliver-stage error fields.
                        final LinkedHashMap connectionDetails = MapFactory.merge(((Connection) holder.value).diagnostics(), MapFactory.toMap(cmDualPathVpnService2.routingState));
                        cmDualPathVpnService2.reportFailure(MapFactory.merge(connectionDetails, Factories.failureReport(requestError, "packet_device", "deliver", 0).fields()), cmDualPathVpnService2.failureStage, cmDualPathVpnService2.failureReason);
                        cmDualPathVpnService2.stopVpn(false, StopReason.packet_write_failed);
                    }
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    final Context context2 = (Context) this.receiver;
                    final String string = (String) this.argument;
                    final IconSource requestContext = (IconSource) this.extra;
                    // Delegates icon loading for the given string and source to IconLoader.
                    return IconLoader.load(context2, string, requestContext);
                }
                case 18: {
                    final OutlineReadTextUseCase cmOutlineReadTextUseCase = (OutlineReadTextUseCase) this.receiver;
                    final StateValue regionOptions = (MutableStateValue) this.argument;
                    final StateValue loading = (StateValue) this.extra;
                    // Both states are read at call time, so the regions and loading flag applied
                    // are the ones current when this runs.
                    cmOutlineReadTextUseCase.applyRegions((Map) regionOptions.getValue(), (Boolean) loading.getValue());
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    final LazyValue configSource = (LazyValue) this.receiver;
                    final ScreenScope initializer = (ScreenScope) this.argument;
                    final ScreenCallbacks callbacks = (ScreenCallbacks) this.extra;
                    // The config is read from the lazy source and paired with the host's current
                    // theme; config reaches the presenter both alone and inside the themed config.
                    final ScreenConfig config = (ScreenConfig) configSource.getValue();
                    final ScreenTheme theme = (ScreenTheme) ((ThemeFlow) initializer.host.themeFlow).getValue();
                    final ThemedConfig themedConfig = new ThemedConfig(theme, config);
                    return new ScreenPresenter(initializer, config, callbacks, themedConfig);
                }
                case 20: {
                    final JobParent cmImpressionProcessingUseCase = (JobParent) this.receiver;
                    final Function1 clickHandler = (Function1) this.argument;
                    final Function1 impressionHandler = (Function1) this.extra;
                    // Launches a handler job carrying both handler functions under the given
                    // parent job.
                    CoroutineLauncher.launch(cmImpressionProcessingUseCase, null, new HandlerJob(clickHandler, impressionHandler, null, 12), 3);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    result = UnitValue.INSTANCE;
                    final StateValue magnifierManager = (MutableStateValue) this.receiver;
                    final PaymentListInteractor magnifierFactory = (PaymentListInteractor) this.argument;
                    final RequestTracker requestTracker = (RequestTracker) this.extra;
                    // Visibility is read from the current magnifier state, and a show or hide
                    // event carrying the same request tracker is sent to match it.
                    if (((MagnifierState) magnifierManager.getValue()).visible) {
                        magnifierFactory.handleEvent(new ShowMagnifier(requestTracker));
                    }
                    else {
                        magnifierFactory.handleEvent(new HideMagnifier(requestTracker));
                    }
                    return result;
                }
                case 22: {
                    final FlowLauncher cmNotAllowedFlowExecutor = (FlowLauncher) this.receiver;
                    final LaunchConfig config = (LaunchConfig) this.argument;
                    final Context clickCancel = (Context) this.extra;
                    final CheckoutSession returnUrl = (CheckoutSession) config.session;
                    final LaunchArgs paymentRequestParams = new LaunchArgs(returnUrl);
                    // The launch uses fade-in and fade-out transition animations built from the
                    // given context.
                    final ActivityOptions options = ActivityOptions.makeCustomAnimation(clickCancel, R.anim.stripe_transition_fade_in, R.anim.stripe_transition_fade_out);
                    final TransitionOptions activityOptionsLauncher = new TransitionOptions(options);
                    cmNotAllowedFlowExecutor.launch(paymentRequestParams, activityOptionsLauncher);
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    final TimedKey previous = (TimedKey) this.receiver;
                    final TimedMemory cmTimedPositionalMemory = (TimedMemory) this.argument;
                    final SlotIndexTable cmSlotUstIndexTable = (SlotIndexTable) this.extra;
                    // With a previous key, memory is first trimmed to that key's position relative
                    // to offset, for example position 10 and offset 4 trims to 6; with null
                    // nothing is trimmed.
                    if (previous != null) {
                        cmTimedPositionalMemory.trimTo(cmTimedPositionalMemory.positionOf(previous) - cmTimedPositionalMemory.offset);
                    }
                    // Live entries are collected from offset onward, and the last one's node index
                    // selects which index-table entries come after it.
                    final List liveEntries = MemoryEntries.collect(cmTimedPositionalMemory, null, cmTimedPositionalMemory.offset, null);
                    final SlotEntry newestLiveEntry = (SlotEntry) ListUtils.lastOrNull(liveEntries);
                    final Integer newestLiveNodeIndex = newestLiveEntry != null ? newestLiveEntry.nodeIndex : null;
                    List deadEntries = cmSlotUstIndexTable.entriesAfter(newestLiveNodeIndex);
                    // When dead entries follow a live node, the first is rebuilt from its slot
                    // with a null middle field and the newest live node index. For example, a live
                    // tail at node 4 and dead entries for slots 7 and 8 become slot 7 tied to node
                    // 4 followed by the unchanged slot 8 entry.
                    if (newestLiveNodeIndex != null && !deadEntries.isEmpty()) {
                        final SlotEntry first = (SlotEntry) ListUtils.first(deadEntries);
                        final List rest = ListUtils.drop(deadEntries, 1);
                        final int firstSlot = first.slot;
                        deadEntries = ListUtils.plus(ListFactory.listOf(new SlotEntry(firstSlot, null, newestLiveNodeIndex)), rest);
                    }
                    // The table is the live entries followed by the adjusted dead ones.
                    final ArrayList mergedSlotTable = ListUtils.plus(liveEntries, deadEntries);
                    return new SlotTable(mergedSlotTable);
                }
                case 24: {
                    final ConfigDefaults defaultConfiguration = (ConfigDefaults) this.receiver;
                    final String selectedPaymentMethodCode = (String) this.argument;
                    final CheckoutSession currentConfiguration = (CheckoutSession) this.extra;
                    // Resolves the configuration for the selected payment method code against the
                    // defaults.
                    return defaultConfiguration.resolve(currentConfiguration, selectedPaymentMethodCode);
                }
                case 25: {
                    final LinkAccount cmPaymentRequestViewModel = (LinkAccount) this.receiver;
                    final SelectionViewModel cmPaymentSelectionActivityViewModel = (SelectionViewModel) this.argument;
                    final InlineSelection linkInlineSelection = (InlineSelection) this.extra;
                    // With no account neither the update nor the dismissal happens; otherwise the
                    // state gets the account's brand for the inline selection's code before the
                    // screen is dismissed.
                    if (cmPaymentRequestViewModel != null) {
                        final LinkBrand linkBrand = LinkBrands.brandFor(cmPaymentRequestViewModel, linkInlineSelection.brandCode);
                        cmPaymentSelectionActivityViewModel.update(new SelectionState(linkBrand, null, null, null, 14));
                        cmPaymentSelectionActivityViewModel.dismiss();
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    final ValueCombiner detector = (ValueCombiner) this.receiver;
                    final ObservedState putValue4 = (ObservedState) this.argument;
                    final ObservedState getValue3 = (ObservedState) this.extra;
                    // Both observed values are read now and passed to the combiner, whose result
                    // is returned.
                    return detector.combine(putValue4.getValue(), getValue3.getValue());
                }
                case 27: {
                    final X509TrustManager trustManager = (X509TrustManager) this.receiver;
                    final X509Certificate[] chain = (X509Certificate[]) this.argument;
                    final String authType = (String) this.extra;
                    // A rejected chain makes checkServerTrusted throw CertificateException, which
                    // the outer catch rethrows unchanged even though it is checked.
                    trustManager.checkServerTrusted(chain, authType);
                    return UnitValue.INSTANCE;
                }
                default: {
                    final Function1 contentHost = (Function1) this.receiver;
                    final LinkBrand content = (LinkBrand) this.argument;
                    final ActionCallback parent = (ActionCallback) this.extra;
                    // Wraps the brand and parent callback in a row, places that row in a content
                    // block, and passes the block to the host function.
                    final BrandRow content2 = new BrandRow(16, content, parent);
                    final ContentBlock block = new ContentBlock(823852972, true, content2);
                    contentHost.invoke(block);
                    return UnitValue.INSTANCE;
                }
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never executes; it only lets the branch end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through without a cast check.
        throw (T) thrown;
    }
}
