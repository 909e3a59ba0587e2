/*
 * Implements Function1 and BinaryOperation in one class, and the two roles pick their bodies by
 * the same integer. One-argument cases cast p1, usually wrap it in an event object and hand it to
 * the captured callback. Two-argument cases cast the captured target to a case-specific type and
 * either render content with the Composer in firstArg or compute a value from both arguments. The
 * three constructors keep caseIndex equal to opcode and set callback from target, so either invoke
 * sees the same choice.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.view.View;

import com.zenleria.vpn_connect_world.website.R;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import java.text.Collator;
import java.util.Arrays;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Function1 serves many call sites; caseIndex picks how p1 is adapted before it reaches
 * callback. Most cases return Unit, while cases 9, 10, 11, 13 and the default return a value.
 * Two-argument callback whose body is chosen by {@code opcode}; {@code target} is the captured receiver.
 */
public final class LambdaDispatcher implements Function1, BinaryOperation {
    /**
     * Body selector for invoke(Object); every constructor sets it equal to opcode.
     */
    public final int caseIndex;

    /**
     * Receiver for the one-argument role; it is null when a constructor gets a receiver that is
     * not a Function1, and only case 11 checks for that.
     */
    public final Function1 callback;

    public LambdaDispatcher(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        // The two-argument role reads the same index and receiver.
        this.opcode = caseIndex;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                Function1 callback = this.callback;
                View view = (View) p1;
                // The view must carry a tag under R.id.binding_reference: a missing tag throws
                // NullPointerException at getClass, and a tag of another type throws
                // ClassCastException at the cast.
                Object tag = view.getTag(R.id.binding_reference);
                tag.getClass();
                callback.invoke((BindingHolder) tag);
                return Unit.INSTANCE;
            }

            case 1: {
                Function1 callback = this.callback;
                SelectionResult result = (SelectionResult) p1;
                // A null result is dropped without calling back; otherwise the value string is
                // parsed and paired with the selected flag.
                if (result != null) {
                    ValueParser parser = ParsedValue.PARSER;
                    parser.getClass();
                    String paymentId = result.value;
                    ParsedValue paymentMethodAdded = ValueParser.parse(paymentId);
                    boolean isSelected = result.selected;
                    callback.invoke(new ParsedSelection(paymentMethodAdded, isSelected));
                }
                return Unit.INSTANCE;
            }

            case 2: {
                ItemState state = (ItemState) p1;
                Function1 callback = this.callback;
                state.getClass();
                // Only a LoadedItemState reaches the callback; any other state just returns Unit.
                if (state instanceof LoadedItemState) {
                    LoadedItemState loaded = (LoadedItemState) state;
                    ItemInfo bankConfig = loaded.item;
                    String titleText = bankConfig.title;

                    // The boxed icon and background Integers are passed on unchanged.
                    Integer paymentIcon = bankConfig.icon;
                    Integer iconBackgroundColor = bankConfig.iconBackground;
                    callback.invoke(new ItemEvent(titleText, paymentIcon, iconBackgroundColor));
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Function1 callback = this.callback;
                OutcomeData result = (OutcomeData) p1;
                // Unlike cases 4, 5 and 7, the result is wrapped without a null check.
                callback.invoke(new OutcomeEvent(result));
                return Unit.INSTANCE;
            }

            case 4: {
                Function1 callback = this.callback;
                StatusData result = (StatusData) p1;
                result.getClass();
                callback.invoke(new StatusEvent(result));
                return Unit.INSTANCE;
            }

            case 5: {
                Function1 callback = this.callback;
                SheetData result = (SheetData) p1;
                result.getClass();
                callback.invoke(new SheetEvent(result));
                return Unit.INSTANCE;
            }

            case 6: {
                Function1 callback = this.callback;
                ClearSignal result = (ClearSignal) p1;
                // The ClearSignal is only cast; the event carries nothing from it.
                callback.invoke(new ClearEvent());
                return Unit.INSTANCE;
            }

            case 7: {
                Function1 callback = this.callback;
                String result = (String) p1;
                result.getClass();
                callback.invoke(new TextEvent(result));
                return Unit.INSTANCE;
            }

            case 8: {
                Function1 callback = this.callback;
                // A null PendingIntent or IntentSender throws before the callback runs.
                PendingIntent pendingIntent = ((PendingIntentHolder) p1).pendingIntent;
                pendingIntent.getClass();
                IntentSender sender = pendingIntent.getIntentSender();
                sender.getClass();
                callback.invoke(new IntentSenderRequest(sender, null, 0, 0));
                return Unit.INSTANCE;
            }

            case 9: {
                // No callback runs now; the emitter and callback are returned together in a new
                // CallbackEmitter.
                return new CallbackEmitter((Emitter) p1, this.callback);
            }

            case 10: {
                Function1 callback = this.callback;
                Integer count = (Integer) p1;
                count.getClass();
                // The callback's Boolean becomes Integer 1 for true or 0 for false, and a null
                // answer throws NullPointerException when unboxed.
                Boolean shouldShow = (Boolean) callback.invoke(count);
                return shouldShow.booleanValue()
                        ? 1
                        : 0;
            }

            case 11: {
                BackStackEntry entry = (BackStackEntry) p1;

                // The entry's state must be a BackStackState whose destination is non-null and is
                // a DestinationGraph, or a cast or getClass throws.
                Destination destination = ((BackStackState) entry.getState()).destination;
                destination.getClass();

                DestinationGraph currentGraph = (DestinationGraph) destination;

                int defaultId = Destination.DEFAULT_ID;
                for (Iterator it = GraphWalker.hierarchy(currentGraph).iterator(); it.hasNext();) {
                    Destination candidate = (Destination) it.next();
                }

                // When built with a receiver that is not a Function1, this case returns null
                // instead of a StoreOwner.
                return this.callback != null ? (StoreOwner) this.callback.invoke(entry) : null;
            }

            case 12: {
                Function1 callback = this.callback;
                EntryState entryState = (EntryState) p1;
                entryState.getClass();

                // Only a ReadyEntryState forwards its text and two ints; any other state returns
                // Unit without calling back.
                if (entryState instanceof ReadyEntryState) {
                    ReadyEntryState ready = (ReadyEntryState) entryState;
                    String text = ready.text;
                    int first = ready.first;
                    int second = ready.second;
                    callback.invoke(new LabeledValuesEvent(text, first, second));
                }

                return Unit.INSTANCE;
            }

            case 13: {
                Function1 callback = this.callback;
                SnapshotScope parent = (SnapshotScope) p1;
                // The callback creates the child snapshot first, and its id is registered only
                // after that call returns.
                Snapshot child = (Snapshot) callback.invoke(parent);

                // Synchronize on a global lock
                synchronized (SnapshotRegistry.LOCK) {
                    // Reading openSnapshots and assigning the set returned by with() is one
                    // read-modify-write, which the lock keeps from interleaving with other
                    // threads.
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.with(child.getId());
                }

                return child;
            }

            default: {
                Function1 callback = this.callback;
                // A null timestamp throws before the callback, and the callback's result is
                // returned unchanged.
                Long timestamp = (Long) p1;
                timestamp.getClass();
                return callback.invoke(timestamp);
            }
        }
    }
    /**
     * Body selector for invoke(Object, Object); every constructor keeps it equal to caseIndex.
     */
    public final int opcode;
    /**
     * Cast to a different type in each two-argument case; whenever callback is non-null it is this
     * same object.
     */
    public final Object target;

    public LambdaDispatcher(int opcode, Object receiver) {
        this.opcode = opcode;
        this.target = receiver;
        // The one-argument role reads the same index and receiver.
        this.caseIndex = opcode;
        // callback is set only for a Function1 receiver, so any other receiver leaves the
        // one-argument role with a null callback.
        this.callback = receiver instanceof Function1 ? (Function1) receiver : null;
    }

    // The first argument is ignored.
    public LambdaDispatcher(int ignored, int opcode, Object receiver) {
        this.opcode = opcode;
        this.target = receiver;
        this.caseIndex = opcode;
        this.callback = receiver instanceof Function1 ? (Function1) receiver : null;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.opcode) {
            case 0:
                AddressElementActivity activity = (AddressElementActivity) this.target;
                Composer composer = (Composer) firstArg;
                int activityFlags = (Integer) secondArg;
                int i = AddressElementActivity.M;
                // The body runs only when shouldExecute accepts the flags' low bit together with
                // the test that the two low bits are not 2; otherwise the composer skips to the
                // group end.
                if (composer.shouldExecute(activityFlags & 1, (activityFlags & 3) != 2)) {
                    AddressElementActivityState state = LayoutRoot.rememberState(new State[0], composer);
                    activity.s().o.a = state;
                    ScopeRef scopeRef = Drawables.rememberScope(null, composer, 3);
                    // Both changed calls run before the slot is read; a new ScopeEffect replaces
                    // the stored one when the activity or scopeRef changed, or when nothing is
                    // stored yet.
                    boolean changed = composer.changed(activity) | composer.changed(scopeRef);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Tokens.EMPTY) {
                        rememberedValue = new ScopeEffect(activity, scopeRef, null, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ColorUtils.registerEffect(composer, (BinaryOperation) rememberedValue, scopeRef);
                    boolean changed2 = composer.changed(activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The button callback is remembered per activity instance and rebuilt only
                    // when the activity changes.
                    if (changed2 || rememberedValue2 == Tokens.EMPTY) {
                        rememberedValue2 = new ResultCallback(activity, 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Buttons.draw(false, (ActionCallback) rememberedValue2, composer, 0, 1);
                    activity.r(scopeRef, state, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                CallbackHolder holder = (CallbackHolder) this.target;
                boolean showErrors = (Boolean) firstArg;
                String value = (String) secondArg;
                // Example: showErrors true, required true and value "   " pass all three tests and
                // return this ErrorResult, while value "a" returns null; the ErrorResult is built
                // on every call either way.
                ErrorResult errorMessageStrategy = new ErrorResult(R.string.stripe_blank_and_required, null);
                // The error is returned only when errors are shown and the field is required and
                // blank.
                if (!showErrors || !holder.required || !Strings.isBlank(value)) {
                    return null;
                }
                return errorMessageStrategy;
            case 2:
                MutableValue optionBlend = (MutableValue) this.target;
                SimpleBoolean inputBounds = (SimpleBoolean) firstArg;
                SimpleBoolean optionBounds = (SimpleBoolean) secondArg;
                // Both arguments expose integer left, top, right and bottom edges, and
                // optionBounds is the box whose size scales the result.
                int left = optionBounds.left;
                int bottom = optionBounds.bottom;
                int right = optionBounds.right;
                int top = optionBounds.top;
                // Relative position of the overlap centre inside the option bounds, per axis.
                float overlapX;
                // The option's left edge at or beyond the input's right edge gives 0, and its
                // right edge at or before the input's left edge gives 1; otherwise the overlap
                // midpoint, found by integer division, is taken relative to the option width.
                // Example: option 0..100 and input 40..200 overlap on 40..100, with midpoint 70
                // and overlapX 0.7.
                if (left < inputBounds.right) {
                    if (right <= inputBounds.left) {
                        overlapX = 1.0f;
                    } else if (right - left != 0) {
                        overlapX = ((float) (((Math.max(inputBounds.left, left) + Math.min(inputBounds.right, right)) / 2) - left)) / ((float) (right - optionBounds.left));
                    } else {
                        overlapX = 0.0f;
                    }
                } else {
                    overlapX = 0.0f;
                }
                // Same rules as x, applied to top and bottom: 0 when the option starts at or below
                // the input's bottom or has zero height, 1 when it ends at or above the input's
                // top. Example: option 0..50 and input 10..30 give midpoint 20 and overlapY 0.4.
                float overlapY = 1.0f;
                if (top < inputBounds.bottom) {
                    if (bottom > inputBounds.top) {
                        if (bottom - top == 0) {
                            overlapY = 0.0f;
                        } else {
                            overlapY = ((float) (((Math.max(inputBounds.top, top) + Math.min(inputBounds.bottom, bottom)) / 2) - top)) / ((float) (bottom - top));
                        }
                    }
                } else {
                    overlapY = 0.0f;
                }
                // Both fractions are packed into one long and stored as a PackedOffset in the
                // captured mutable value.
                long update = NetworkUtils.packFloats(overlapX, overlapY);
                optionBlend.setValue(new PackedOffset(update));
                return UnitValue.INSTANCE;
            case 3:
                TypedPolicy zoneMatcher = (TypedPolicy) this.target;
                RectF inputRect = (RectF) firstArg;
                RectF zoneRect = (RectF) secondArg;
                Marker inputMarker = LayoutRoot.toMarker(inputRect);
                Marker zoneMarker = LayoutRoot.toMarker(zoneRect);
                // Policy type 26 accepts any overlap of the two rectangles; every other type
                // requires the zone to contain the input's centre.
                switch (zoneMatcher.type) {
                    case 26:
                        return Boolean.valueOf(inputMarker.overlaps(zoneMarker));
                    default:
                        return Boolean.valueOf(zoneMarker.contains(inputMarker.center()));
                }
            case 4:
                ReceiverRegistration registration = (ReceiverRegistration) this.target;
                ServiceRegistry serviceRegistry = (ServiceRegistry) firstArg;
                ActionCallback callback = (ActionCallback) secondArg;
                Context context = (Context) registration.context;
                // The callback runs once before the registry lookup and again after registration,
                // so it fires twice per call.
                callback.invoke();
                String packageName = context.getPackageName();
                ServiceRegistry forPackage = serviceRegistry.forPackage(packageName);
                String packageName2 = context.getPackageName();
                forPackage.register(packageName2, new CallbackDispatcher(4, callback, context), new Fallback(15), new Fallback(16));
                callback.invoke();
                SharedPreferences preferences = context.getSharedPreferences("app-routing", 0);
                Map snapshot = forPackage.snapshot();
                String json;
                try {
                    // A version entry of 1 is added to the snapshot map before it is serialized,
                    // replacing any version key already in it.
                    JSONObject put = new JSONObject(snapshot).put("version", 1);
                    json = put.toString();
                } catch (JSONException e) {
                    // A JSONException is thrown on unchanged through sneakyThrow rather than
                    // wrapped.
                    throw sneakyThrow(e);
                }
                // commit() writes synchronously and reports success; on false, control goes to
                // Preconditions.throwArgument with the message instead of returning forPackage.
                if (preferences.edit().putString("rulesV1", json).commit()) {
                    return forPackage;
                }
                Preconditions.throwArgument("Could not save app routing. Please try again.");
                return null;
            case 5:
                Hint hint = (Hint) this.target;
                Composer composer3 = (Composer) firstArg;
                Renderers.render(hint, composer3, Constants.of(1));
                return UnitValue.INSTANCE;
            case 6:
                Store store = (Store) this.target;
                boolean enabled = (Boolean) firstArg;
                String value2 = (String) secondArg;
                // Returns a one-element list that pairs the store's key with a request built from
                // both arguments.
                return ListUtils.listOf(new KeyValue(store.key, new ContentRequest(enabled, value2)));
            case 7:
                CardBrandKind brand = (CardBrandKind) this.target;
                Composer composer4 = (Composer) firstArg;
                int iconFlags = (Integer) secondArg;
                // Same skip rule as case 0; the body only draws the icon resolved for the brand.
                if (composer4.shouldExecute(iconFlags & 1, (iconFlags & 3) != 2)) {
                    ComposeSupport.StyledTextField(IconResolver.resolve(brand.icon, 0, composer4), null, null, null, null, 0.0f, null, composer4, 56, 124);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                Mandate mandate = (Mandate) this.target;
                Composer composer6 = (Composer) firstArg;
                // Two nested replaceable groups are closed in reverse order of opening, and a null
                // formatted string becomes the empty string.
                composer6.startReplaceableGroup(-67320510);
                NoOpStrategy strategy = mandate.strategy;
                composer6.startReplaceableGroup(204457193);
                // Only the first element of strategy.args reaches the formatter; a shorter array
                // is padded with null by Arrays.copyOf.
                String str = MessageFormatter.format(R.string.stripe_bacs_confirm_mandate_label, Arrays.copyOf((Object[]) strategy.args, 1), composer6);
                composer6.endReplaceableGroup(false);
                if (str == null) {
                    str = "";
                }
                composer6.endReplaceableGroup(false);
                return str;
            case 9:
                Wrapper wrapper = (Wrapper) this.target;
                // The three instanceof checks are independent, so a value matching several types
                // runs each matching branch; firstArg is not read.
                if (secondArg instanceof Event) {
                    Event event = (Event) secondArg;
                    ObserverSet observerSet = (ObserverSet) wrapper.cache;
                    // The ObserverSet is created on the first Event and kept in the wrapper's
                    // cache for later events.
                    if (observerSet == null) {
                        observerSet = Defaults.EMPTY;
                        observerSet = new ObserverSet();
                        wrapper.cache = observerSet;
                    }
                    observerSet.add(event);
                    ((ObserverStack) wrapper.stack).push(event);
                }
                if (secondArg instanceof Notification) {
                    wrapper.handle((Notification) secondArg);
                }
                if (secondArg instanceof RecomposeScope) {
                    ((RecomposeScope) secondArg).invalidate();
                }
                return UnitValue.INSTANCE;
            case 10:
                SelectionState selection = (SelectionState) this.target;
                Composer composer7 = (Composer) firstArg;
                ByteRanges.render(selection, composer7, Constants.of(1));
                return UnitValue.INSTANCE;
            case 11:
                Collator collator = (Collator) this.target;
                SortKey keyedFile1 = (SortKey) firstArg;
                SortKey keyedFile2 = (SortKey) secondArg;
                // Orders two SortKeys by their key strings using the captured Collator, so the
                // order follows the collator's locale rules rather than String.compareTo.
                return Integer.valueOf(collator.compare(keyedFile1.key, keyedFile2.key));
            case 12:
                CoroutineOwner coroutineOwner = (CoroutineOwner) this.target;
                Composer composer8 = (Composer) firstArg;
                Effects.bind(coroutineOwner, composer8, Constants.of(1));
                return UnitValue.INSTANCE;
            case 13:
                Repository repository = (Repository) this.target;
                CardBrandKind brand2 = (CardBrandKind) firstArg;
                String iconKey = (String) secondArg;
                // The brand's label is passed along with the icon key and the default flags.
                return repository.store.load(brand2, Flags.DEFAULT, iconKey, brand2.label());
            case 14:
                Holder holder2 = (Holder) this.target;
                Composer composer9 = (Composer) firstArg;
                ColorUtils.apply(holder2, composer9, Constants.of(1));
                return UnitValue.INSTANCE;
            case 15:
                Factory factory = (Factory) this.target;
                PaymentMethodInfo paymentMethod = (PaymentMethodInfo) firstArg;
                ParcelableMarker analyticsRequestV2 = (ParcelableMarker) secondArg;
                Tracker tracker = (Tracker) factory.tracker;
                // The tap-to-add state is saved under TAP_TO_ADD_STATE first; then bindings are
                // created with false and wrapped in a presenter.
                tracker.stateHandle.put(new TapToAddState(paymentMethod, analyticsRequestV2), "TAP_TO_ADD_STATE");
                MapBindings bindings = ((DefaultStrategy) factory.strategy).create(paymentMethod, analyticsRequestV2, false);
                ScreenPresenter screenPresenter = new ScreenPresenter(bindings);
                Handler5 nextSteps = (Handler5) ((LazyValue) factory.nextSteps).get();
                HandledErrorProvider handledErrorProvider = (HandledErrorProvider) factory.errorProvider;
                ProbeHost host = new ProbeHost();
                host.task = new TaskRunnable(17, handledErrorProvider, screenPresenter);
                CardInfo card = paymentMethod.card;
                // A missing card or brand falls back to CardBrandKind.Unknown, while info stays
                // null when there is no card.
                CardBrandKind cardAddedEvent = card != null ? card.brandKind : null;
                if (cardAddedEvent == null) {
                    cardAddedEvent = CardBrandKind.Unknown;
                }
                host.type = cardAddedEvent;
                host.info = card != null ? card.extra : null;
                // A new scope is built from the error provider's work context and stored on the
                // host, and a Block for the host is launched in it before the DelayInteractor is
                // posted.
                ScopeHolder createScope = Jobs.createScope(handledErrorProvider.workContext.get(MessageFormatter.defaultContext()));
                host.scope = createScope;
                CoroutineLauncher.launch(createScope, null, new Block(host, null, 23), 3);
                nextSteps.post(new SourceWrapper(new DelayInteractor(host)));
                return UnitValue.INSTANCE;
            case 16:
                Labeled labeled = (Labeled) this.target;
                Composer composer10 = (Composer) firstArg;
                // The group opens and closes with nothing inside it; the captured text is returned
                // as it is.
                composer10.startReplaceableGroup(666084174);
                String text = labeled.text;
                composer10.endReplaceableGroup(false);
                return text;
            case 17:
                Header header = (Header) this.target;
                Composer composer11 = (Composer) firstArg;
                PointerUtils.show(header, composer11, Constants.of(1));
                return UnitValue.INSTANCE;
            case 18:
                MessageController controller = (MessageController) this.target;
                BannerMessage message = (BannerMessage) firstArg;
                StateFlow stateFlow = ((StateHolder) controller.stateHolder).flow;
                Object current;
                // Compare-and-set retry loop: the current state is read, copied with message set,
                // and written only if no other writer changed it in between; after a lost race it
                // reads the state again and retries.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, StateCopier.copy((StateCopier) current, null, false, null, false, null, message, 63)));
                return UnitValue.INSTANCE;
            case 19:
                // Cases 19 to 26 each pass the Composer to the target's render with
                // Constants.of(1) as the flags argument.
                PanelA panelA = (PanelA) this.target;
                Composer composer12 = (Composer) firstArg;
                panelA.render(Constants.of(1), composer12);
                return UnitValue.INSTANCE;
            case 20:
                PanelB panelB = (PanelB) this.target;
                Composer composer13 = (Composer) firstArg;
                panelB.render(Constants.of(1), composer13);
                return UnitValue.INSTANCE;
            case 21:
                PanelC panelC = (PanelC) this.target;
                Composer composer14 = (Composer) firstArg;
                panelC.render(Constants.of(1), composer14);
                return UnitValue.INSTANCE;
            case 22:
                PanelD panelD = (PanelD) this.target;
                Composer composer15 = (Composer) firstArg;
                panelD.render(Constants.of(1), composer15);
                return UnitValue.INSTANCE;
            case 23:
                ViewStateHost viewStateHost = (ViewStateHost) this.target;
                Composer composer16 = (Composer) firstArg;
                viewStateHost.render(Constants.of(1), composer16);
                return UnitValue.INSTANCE;
            case 24:
                PanelF panelF = (PanelF) this.target;
                Composer composer17 = (Composer) firstArg;
                panelF.render(Constants.of(1), composer17);
                return UnitValue.INSTANCE;
            case 25:
                PanelG panelG = (PanelG) this.target;
                Composer composer18 = (Composer) firstArg;
                panelG.render(Constants.of(1), composer18);
                return UnitValue.INSTANCE;
            case 26:
                PanelH panelH = (PanelH) this.target;
                Composer composer19 = (Composer) firstArg;
                panelH.render(Constants.of(1), composer19);
                return UnitValue.INSTANCE;
            case 27:
                Badge badge = (Badge) this.target;
                Composer composer20 = (Composer) firstArg;
                int badgeFlags = (Integer) secondArg;
                if (composer20.shouldExecute(badgeFlags & 1, (badgeFlags & 3) != 2)) {
                    // Same skip rule as case 0; the badge is sized 24 and then padded by 16.
                    Badges.draw(badge, false, Sizes.padding(Sizes.size(Modifiers.Default, 24.0f), 16.0f), composer20, 432, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                LazyValue lazyValue = (LazyValue) this.target;
                Composer composer22 = (Composer) firstArg;
                Lazies.render(lazyValue, composer22, Constants.of(1));
                return UnitValue.INSTANCE;
            default:
                IntentConfirmationChallengeActivity activity2 = (IntentConfirmationChallengeActivity) this.target;
                Composer composer23 = (Composer) firstArg;
                int challengeFlags = (Integer) secondArg;
                int challengeConstant = IntentConfirmationChallengeActivity.R;
                if (composer23.shouldExecute(challengeFlags & 1, (challengeFlags & 3) != 2)) {
                    // isProcessingResult is created once, holding true, and kept across
                    // recompositions; the BridgeHandler is rebuilt whenever the activity instance
                    // changes and is registered under the key BridgeEvents.
                    Object rememberedValue3 = composer23.rememberedValue();
                    if (rememberedValue3 == Tokens.EMPTY) {
                        rememberedValue3 = ThreadStackHolder.of(Boolean.TRUE);
                        composer23.updateRememberedValue(rememberedValue3);
                    }
                    MutableValue isProcessingResult = (MutableValue) rememberedValue3;
                    boolean changed3 = composer23.changed(activity2);
                    Object rememberedValue4 = composer23.rememberedValue();
                    if (changed3 || rememberedValue4 == Tokens.EMPTY) {
                        rememberedValue4 = new BridgeHandler(activity2, isProcessingResult, null, 2);
                        composer23.updateRememberedValue(rememberedValue4);
                    }
                    ColorUtils.registerEffect(composer23, (BinaryOperation) rememberedValue4, "BridgeEvents");
                    // The content lambda captures the same isProcessingResult as the handler, so
                    // both work on one shared mutable value.
                    Scaffold.render(null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, Palette.DEFAULT_COLOR, 0L, Renderers.rememberLambda(1651918913, new ContentLambda(7, activity2, isProcessingResult), composer23), composer23, 0, 12779520, 98303);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e) so the compiler treats that branch as ended.
        throw (T) thrown;
    }
}
