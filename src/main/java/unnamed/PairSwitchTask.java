/*
 * Packs many small deferred actions into one class: a constructor stores a kind with two operands,
 * and run dispatches on the kind, casts the operands and performs that action. get, release and
 * stop all enter through run. Only release is guarded by an atomic flag, so through release the
 * action runs at most once, while get and stop run it on every call. Several kinds change shared
 * state under a lock owned by the first operand, and run rethrows any failure unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of about thirty small actions, picked by kind. first and second are cast to whatever
 * types that kind expects, so a pair that does not match the kind throws ClassCastException only
 * when run is called.
 */
public final class PairSwitchTask implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Set by the first release call; compareAndSet makes concurrent releases agree on one winner,
     * so the action runs at most once through release.
     */
    private final java.util.concurrent.atomic.AtomicBoolean released = new java.util.concurrent.atomic.AtomicBoolean();

    /**
     * Always selects kind 10, which removes registration from group when run.
     */
    public PairSwitchTask(RegistrationGroup group, Registration registration, boolean remove) {
        this.kind = 10;
        this.first = group;
        this.second = registration;
    }

    /**
     * i selects the branch in run; any value outside 0 to 28 falls through to the default branch.
     */
    public PairSwitchTask(int i, Object o, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }

    /**
     * The removal happens under the deadline's own lock, so it cannot interleave with other
     * updates made under that lock. Used by kind 24.
     */
    private Object unregisterListener() {
        // first and second must be a Deadline and the Supplier to remove from its
        // cancellationListeners.
        Deadline deadline = (Deadline) this.first;
        Supplier supplier = (Supplier) this.second;
        synchronized (deadline.lock) {
            deadline.cancellationListeners.remove(supplier);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        // As a Supplier, get runs the action unguarded, so each call repeats it and returns run's
        // result.
        return run();
    }

    // A guard or registration handed out as this task is released, or stopped, by running it;
    // a second release does nothing.
    public final void release() {
        // Only the call that flips released from false to true runs the action; a release after
        // stop still runs it, because stop leaves the flag alone.
        if (this.released.compareAndSet(false, true)) {
            run();
        }
    }

    public final void stop() {
        // stop neither checks nor sets released, so calling it twice runs the action twice.
        run();
    }

    /**
     * Returns UnitValue.INSTANCE for most kinds; kinds 2, 3, 6, 7 and 23 return a resolved value,
     * Boolean.TRUE, a name map, a ScopedFlow, or a match result or null.
     */
    public final Object run() {
        // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // callers see the original exception type rather than a wrapper.
        try {
            // Kinds 0, 10, 20, 21 and 24 each hold a lock belonging to the object in first while
            // changing it; no lock of this task is taken.
            switch (this.kind) {
                case 0:
                    FlowRouter flowRouter = (FlowRouter) this.first;
                    FlowBinding flowBinding = (FlowBinding) this.second;
                    // Locking the router itself makes the slot check and the decrement one step
                    // against any other code that synchronizes on the same router.
                    synchronized (flowRouter) {
                        // The count is only decremented while the slot still holds this same
                        // binding; a binding that has since been replaced in its slot is left
                        // untouched.
                        if (flowRouter.slots[flowBinding.slotIndex] == flowBinding) {
                            int i = flowBinding.count;
                            // A count already at zero means more releases than acquisitions, so
                            // this fails instead of letting the count go negative.
                            if (i <= 0) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // Example: count 2 becomes 1; reaching 0 does not clear the slot in
                            // this branch.
                            flowBinding.count = i - 1;
                        }
                    }
                    return UnitValue.INSTANCE;
                // Calls the provider each time run executes and overwrites the holder's value with
                // the new result.
                case 1:
                    ((LeaseHolder) this.first).value = ((Provider) this.second).get();
                    return UnitValue.INSTANCE;
                case 2:
                    Gateway gateway = (Gateway) this.first;
                    String input = (String) this.second;
                    // Returns the registry's result for the input directly; nothing is cached in
                    // this task.
                    return gateway.engine.registry.resolve(input);
                case 3:
                    Function1 function1 = (Function1) this.first;
                    ContentHolder contentHolder = (ContentHolder) this.second;
                    // The slice covers the whole text, from 0 to its length, tagged "URL".
                    Slice build = contentHolder.slice(0, contentHolder.text.length(), "URL");
                    // The callback receives the slice, and its return value is ignored.
                    function1.invoke(build);
                    // Kind 3 returns Boolean.TRUE where most kinds return UnitValue.INSTANCE.
                    return Boolean.TRUE;
                // Passes the result's value field, not the Result2 itself, to the callback.
                case 4:
                    ((Function1) this.first).invoke(((Result2) this.second).value);
                    return UnitValue.INSTANCE;
                case 5:
                    LinkSignUpViewModel linkSignUpViewModel = (LinkSignUpViewModel) this.first;
                    StateValue stateValue = (StateValue) this.second;
                    // The first argument is always null here, and the second is the state's
                    // current Boolean, read at the moment run executes.
                    linkSignUpViewModel.handleSubmitResponse(null, (Boolean) stateValue.getValue());
                    return UnitValue.INSTANCE;
                case 6:
                    SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                    SerializerInfo serializerInfo = (SerializerInfo) this.second;
                    String[] strings;
                    DescriptorInfo info = serializerInfo.info;
                    // bindNames runs before any suggested name is checked, so it has already
                    // happened even when the loop later throws.
                    CollectionsKt.bindNames(serializerInfo, serialDescriptor);
                    // Maps each suggested JSON name to the index of the element declaring it, in
                    // declaration order.
                    Map linkedHashMap = new LinkedHashMap();
                    // Elements are visited by increasing index, so in a clash the earlier element
                    // is the one already in the map, and it is named last in the message.
                    int elementCount = serialDescriptor.elementCount();
                    for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                        // Only JsonNames annotations are kept from each element's annotations;
                        // annotations of any other type are ignored.
                        Iterable elementAnnotations = serialDescriptor.elementAnnotations(elementIndex);
                        ArrayList newList = new ArrayList();
                        for (Object obj : elementAnnotations) {
                            if (obj instanceof JsonNames) {
                                newList.add(obj);
                            }
                        }
                        // An element adds names only when singleOrNull yields an annotation; when
                        // it yields null, the element contributes nothing.
                        final JsonNames jsonNames = (JsonNames) CollectionJoiner.singleOrNull(newList);
                        if (jsonNames != null && (strings = jsonNames.names()) != null) {
                            for (String str : strings) {
                                String kindName;
                                // kindName only changes the wording of the error message; the map
                                // is built the same way for enums and for other kinds.
                                if (Equality.areEqual(serialDescriptor.getKind(), SerialKinds.ENUM)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }
                                // A name may belong to one element only. For example, if element 2
                                // suggests "id" while element 0 already holds it, this throws and
                                // the message names both elements.
                                if (linkedHashMap.containsKey(str)) {
                                    throw new ApiErrorException(
                                            "The suggested name '" + str + "' for " + kindName + " "
                                                    + serialDescriptor.getElementName(elementIndex) + " is already one of the names for "
                                                    + kindName + " " + serialDescriptor.getElementName(((Number) MapUtils.getValue(str, linkedHashMap)).intValue())
                                                    + " in " + serialDescriptor);
                                }
                                // The index is boxed so the error message can read it back from
                                // the map. A name listed twice by the same element also throws,
                                // and the message then names that element twice.
                                linkedHashMap.put(str, Integer.valueOf(elementIndex));
                            }
                        }
                    }
                    // An empty result returns the shared Maps.EMPTY instead of the fresh map.
                    return linkedHashMap.isEmpty() ? Maps.EMPTY : linkedHashMap;
                case 7:
                    // Wraps the scope and action, with an empty map, in a new ScopedFlow on every
                    // call.
                    return new ScopedFlow((Scope) this.first, Maps.EMPTY, (Action) this.second);
                case 8:
                    SessionInfo sessionInfo = (SessionInfo) this.first;
                    TimeBinding timingBinding = (TimeBinding) this.second;
                    // The result of launch is discarded; run returns UnitValue.INSTANCE once
                    // launch returns.
                    CoroutineLauncher.launch(sessionInfo, null, new SyncBlock(timingBinding, null, 0), 3);
                    return UnitValue.INSTANCE;
                case 9:
                    // The callback gets the update from second; its return value is dropped.
                    Update update = (Update) this.second;
                    ((Function1) this.first).invoke(update);
                    return UnitValue.INSTANCE;
                case 10:
                    RegistrationGroup registrationGroup = (RegistrationGroup) this.first;
                    Registration registration = (Registration) this.second;
                    // The read, filter and write run as one step under the group's lock, so two
                    // concurrent removals cannot overwrite each other's update.
                    synchronized (registrationGroup.lock) {
                        StateFlow stateFlow = registrationGroup.flow;
                        Iterable iterable = (Iterable) stateFlow.getValue();
                        ArrayList filtered = new ArrayList();
                        // Copies every entry except those equal to registration. For example,
                        // removing b from [a, b, c] leaves [a, c]. With no match, the whole list
                        // is kept.
                        for (Object obj2 : iterable) {
                            Registration registration3 = (Registration) obj2;
                            // Matching uses areEqual, so an equal but distinct registration is
                            // removed too, and every equal entry goes, not just the first.
                            if (Equality.areEqual(registration3, registration)) {
                                continue;
                            }
                            filtered.add(obj2);
                        }
                        // update is called even when no entry matched, so an unchanged copy of the
                        // list is still written.
                        stateFlow.update(null, filtered);
                    }
                    return UnitValue.INSTANCE;
                case 11:
                    ResourceCloser resourceCloser = (ResourceCloser) this.first;
                    resourceCloser.close((Closeable) this.second);
                    // Cleared only after close returns; if close throws, resource keeps its
                    // reference.
                    resourceCloser.resource = null;
                    return UnitValue.INSTANCE;
                case 12:
                    TaggedHolder taggedHolder = (TaggedHolder) this.first;
                    Callback callback = (Callback) this.second;
                    // callback runs only if the counter reads zero at this moment; a later drop to
                    // zero does not trigger it here.
                    if (((AtomicCounter) taggedHolder.payload).get() == 0) {
                        callback.run();
                    }
                    return UnitValue.INSTANCE;
                case 13:
                    InstructionSet instructionSet = (InstructionSet) this.first;
                    MutableValue stateCell = (MutableValue) this.second;
                    // The action runs only while the flag is still false, and the flag is then set
                    // to true, so later calls do nothing. If the action throws, the flag stays
                    // false.
                    if (!((Boolean) stateCell.getValue()).booleanValue()) {
                        instructionSet.action.run();
                    }
                    // Runs even when the action was skipped, writing TRUE over TRUE.
                    stateCell.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                case 14:
                    SheetController sheetController = (SheetController) this.first;
                    ListDiffer listDiffer = (ListDiffer) this.second;
                    // The edit state is read from the sheet's state flow once, before submit.
                    InlineEditState editState = (InlineEditState) sheetController.sheet.stateFlow.getValue();
                    if (editState != null) {
                        // Any pending edit state is submitted before the refresh.
                        listDiffer.submit(editState);
                    }
                    // refresh runs whether or not an edit state was pending.
                    sheetController.refresh();
                    return UnitValue.INSTANCE;
                case 15:
                    LinkController linkController = (LinkController) this.first;
                    AccountMatcher accountMatcher = linkController.accountMatcher;
                    // paymentState is read twice below, once for the intent match and once for the
                    // orientation check.
                    StateFlow stateFlow2 = linkController.paymentState;
                    ListDiffer listDiffer2 = (ListDiffer) this.second;
                    SheetState sheetState = linkController.sheet;
                    InlineEditState inlineEditState = (InlineEditState) sheetState.stateFlow.getValue();
                    if (inlineEditState != null) {
                        listDiffer2.submit(inlineEditState);
                    }
                    // Reread after the submit. Only a LoadedState with a payment request whose
                    // intent matches the method can defer to observe. Every other path opens
                    // SheetBottomBuy.
                    InlineEditState inlineEditState2 = (InlineEditState) sheetState.stateFlow.getValue();
                    // observeMatch starts false and becomes true only on the vertical, non-pending
                    // path.
                    boolean observeMatch = false;
                    if (inlineEditState2 instanceof LoadedState) {
                        PaymentMethodInfo methodInfo = ((LoadedState) inlineEditState2).method;
                        PaymentRequest paymentRequest = (PaymentRequest) stateFlow2.getValue();
                        if (paymentRequest != null) {
                            StripeIntentInfo stripeIntentInfo = paymentRequest.intent;
                            // matches is static, so getClass() serves only to throw
                            // NullPointerException when accountMatcher is null, before any
                            // matching.
                            accountMatcher.getClass();
                            if (AccountMatcher.matches(stripeIntentInfo, methodInfo)) {
                                PaymentRequest paymentRequest2 = (PaymentRequest) stateFlow2.getValue();
                                // Observing is used only with vertical orientation and when no
                                // PendingState is targeted; a request that became null between the
                                // two reads counts as not vertical.
                                if ((paymentRequest2 != null ? paymentRequest2.getOrientation() : null) == Orientation.Vertical && !(linkController.layout.host.target.get() instanceof PendingState)) {
                                    observeMatch = true;
                                }
                                if (observeMatch) {
                                    // On the observe path the sheet is not opened here; instead, a
                                    // SheetAction of kind 2 on this controller is handed to
                                    // observe.
                                    SheetAction callback2 = new SheetAction(linkController, 2);
                                    accountMatcher.getClass();
                                    AccountMatcher.observe(methodInfo, callback2);
                                } else {
                                    // A matching method with any other orientation, or with a
                                    // PendingState target, still opens SheetBottomBuy.
                                    linkController.openSheet(inlineEditState2, SheetTarget.SheetBottomBuy);
                                }
                            } else {
                                linkController.openSheet(inlineEditState2, SheetTarget.SheetBottomBuy);
                            }
                        } else {
                            // Reached when paymentState holds no request at the first read.
                            linkController.openSheet(inlineEditState2, SheetTarget.SheetBottomBuy);
                        }
                    } else {
                        // Any state other than LoadedState, null included, opens the bottom sheet
                        // directly.
                        linkController.openSheet(inlineEditState2, SheetTarget.SheetBottomBuy);
                    }
                    return UnitValue.INSTANCE;
                case 16:
                    LinkController linkController2 = (LinkController) this.first;
                    LinkBrand linkBrand = (LinkBrand) this.second;
                    // getClass() throws NullPointerException for a null brand before any sheet is
                    // opened.
                    linkBrand.getClass();
                    // The wallet sheet opens at SheetTopWallet with web auth disabled.
                    linkController2.openSheet(new WalletState(linkBrand, WebAuthMode.DISABLED, null, null, 12), SheetTarget.SheetTopWallet);
                    return UnitValue.INSTANCE;
                case 17:
                    // Opens second as a URL, using first as the context.
                    UrlOpener.openUrl((Context) this.first, (String) this.second);
                    return UnitValue.INSTANCE;
                case 18:
                    PollingActivity pollingActivity = (PollingActivity) this.first;
                    StateValue stateValue5 = (StateValue) this.second;
                    // A retry is requested only from the Failed status.
                    if (((PollingState) stateValue5.getValue()).status == PollingStatus.Failed) {
                        ((PollingViewModel) pollingActivity.R.getValue()).retry();
                    }
                    // Any other status returns here without calling retry.
                    return UnitValue.INSTANCE;
                case 19:
                    ActionSlot slot = (ActionSlot) this.first;
                    BinaryOperation operation = (BinaryOperation) this.second;
                    // Overwrites any callback the slot held; a null operation clears it.
                    slot.callback = operation;
                    return UnitValue.INSTANCE;
                case 20:
                    ProbeHost probeHost = (ProbeHost) this.first;
                    Object payload = this.second;
                    // Removal runs under the host's lock, so it does not interleave with other
                    // updates of items made under that lock.
                    synchronized (probeHost.lock) {
                        probeHost.items.remove(payload);
                    }
                    return UnitValue.INSTANCE;
                case 21:
                    CancellableProbe probe = (CancellableProbe) this.first;
                    Supplier sourceEntry = (Supplier) this.second;
                    // The pending collection is changed only under the probe's lock, as kinds 20
                    // and 24 do with their own objects.
                    synchronized (probe.lock) {
                        probe.pending.remove(sourceEntry);
                    }
                    return UnitValue.INSTANCE;
                case 22:
                    ControlTable controlTable = (ControlTable) this.first;
                    ValueConsumer element = (ValueConsumer) this.second;
                    Object[] slots = controlTable.slots;
                    long[] ctrl = controlTable.control;
                    // The last control word is never scanned, since lastIdx is the length minus 2;
                    // with fewer than two words nothing is visited.
                    int lastIdx = ctrl.length - 2;
                    // Visit every occupied slot; a control byte below 0x80 marks a full slot.
                    if (lastIdx >= 0) {
                        int idx = 0;
                        while (true) {
                            // Each long holds eight one-byte control entries, lowest byte first.
                            long controlWord = ctrl[idx];
                            // A word is skipped only when every byte has its high bit set and its
                            // lowest bit clear. Such bytes are all 0x80 or above, so none of them
                            // marks a full slot.
                            if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                long lowMask = 255;
                                // slotCount is 8 for every word before lastIdx and 7 for word
                                // lastIdx: there idx - lastIdx is 0, ~0 is -1, and -1 >>> 31 is 1.
                                int slotCount = 8 - (~(idx - lastIdx) >>> 31);
                                // Example: three control words give lastIdx 1, so word 0 covers
                                // slots 0 to 7 and word 1 covers slots 8 to 14.
                                for (int j = 0; j < slotCount; j++) {
                                    // The slot index is the word index times 8 plus the byte
                                    // position. For example, byte 3 of word 2 maps to slot 19.
                                    if ((controlWord & lowMask) < 128) {
                                        element.accept(slots[(idx << 3) + j]);
                                    }
                                    // Shifting brings the next slot's byte into the low 8 bits
                                    // that lowMask tests.
                                    controlWord >>= 8;
                                }
                                // A short count means the word at lastIdx was just handled, so the
                                // loop stops here.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the loop when the word at lastIdx was skipped by the test
                            // above.
                            if (idx == lastIdx) {
                                break;
                            }
                            idx++;
                        }
                    }
                    return UnitValue.INSTANCE;
                case 23:
                    ServiceKey serviceKey = (ServiceKey) this.first;
                    CharSequence searchInput = (CharSequence) this.second;
                    // The getClass() calls throw NullPointerException early for a null key, a null
                    // input or a null matcher.
                    serviceKey.getClass();
                    searchInput.getClass();
                    Matcher matcher2 = serviceKey.pattern.matcher(searchInput);
                    matcher2.getClass();
                    // find(0) resets the matcher and searches from the start of the input; null
                    // means no match anywhere.
                    return matcher2.find(0) ? new MatcherMatchResult(matcher2, searchInput) : null;
                case 24:
                    return unregisterListener();
                case 25:
                    Function1 function12 = (Function1) this.first;
                    LinkBrand linkBrand2 = (LinkBrand) this.second;
                    // Unlike kind 16, this hands a new WalletState to the callback instead of
                    // opening a sheet.
                    function12.invoke(new WalletState(linkBrand2, null, null, null, 14));
                    return UnitValue.INSTANCE;
                case 26:
                    ChromeLauncher chromeLauncher = (ChromeLauncher) this.first;
                    // second is the context the launcher uses.
                    chromeLauncher.launch((Context) this.second);
                    return UnitValue.INSTANCE;
                case 27:
                    Function1 function13 = (Function1) this.first;
                    String result2 = (String) this.second;
                    // Passes second, cast to String, to the callback.
                    function13.invoke(result2);
                    return UnitValue.INSTANCE;
                case 28:
                    Context context = (Context) this.first;
                    TextClassification textClassification = (TextClassification) this.second;
                    // getText may return null, which the hash step below handles.
                    String text = textClassification.getText();
                    // The request code comes from the text's hash, or 0 for null text, so the same
                    // text maps to the same PendingIntent slot.
                    int hashCode = text != null ? text.hashCode() : 0;
                    // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT, so an existing
                    // PendingIntent for this code gets this intent's extras.
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592);
                    // On API 34 and above, a CanceledException is caught and logged. On older
                    // versions it propagates and is rethrown by run.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            // The activity options come from makeBasic, are passed through
                            // applyDefaults, and go to send as a bundle.
                            activity.send(OptionsCompat.applyDefaults(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return UnitValue.INSTANCE;
                default:
                    // Handles kind 29 and any other value not matched above.
                    SessionInfo sessionInfo2 = (SessionInfo) this.first;
                    Function1 function14 = (Function1) this.second;
                    // As in kind 8, the result of launch is discarded.
                    CoroutineLauncher.launch(sessionInfo2, null, new CollectBlock(function14, null, 2), 1);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the catch
            // block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable object leaves
        // unchanged.
        throw (T) thrown;
    }
}
