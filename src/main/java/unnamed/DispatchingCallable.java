/*
 * Runs one of many small actions, chosen by an integer type code, against a single untyped target,
 * so one class can serve unrelated call sites as their callback. call() casts target to the type
 * its branch expects. It then either returns a value read or built from that target, or performs a
 * side effect and returns VoidValue.INSTANCE. A target whose runtime type does not match its
 * branch fails with ClassCastException. Codes above 28 fall to the default branch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class DispatchingCallable implements ActionCallback {
    /**
     * Branch selector for call(), fixed at construction.
     */
    public final int type;
    /**
     * Object that each branch acts on; its required type depends on type.
     */
    public final Object target;

    public DispatchingCallable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object call() {
        // Loop counter for cases 8 and 20. In case 23 it also carries the final boolean result.
        int index = 0;
        Object target = this.target;
        switch (this.type) {
            case 0:
                return ((PaymentRequest) target).providedValue;
            case 1:
                ListDiffer differ = (ListDiffer) ((CallContext) target).differ;
                ValueFactory companion = PaymentType.companion;
                differ.submit("us_bank_account");
                return VoidValue.INSTANCE;
            case 2:
                ((ActionHost) target).processor.dispatch(EventKey.DEFAULT);
                return VoidValue.INSTANCE;
            case 3:
                PendingState pending = (PendingState) target;
                // Builds a state from the four pending values and emits it through the pending
                // emitter.
                pending.emitter.emit(ComposeSupport.buildState(pending.first, pending.second, pending.third, pending.fourth));
                return VoidValue.INSTANCE;
            case 4:
                return (Arguments) target;
            case 5:
                // Returns a fresh zero-filled array with one slot per lane.
                return new int[((FlowRouter) target).laneCount];
            case 6:
                Scope self = (Scope) target;
                // The map keeps insertion order, so entries come out as name, email, phone, line1,
                // line2, city, postal code, state and country, minus any that were skipped.
                Map fieldMap = new LinkedHashMap();
                // When the settings are disabled, or there are no billing details, the result is
                // an empty map.
                if (self.settings.enabled) {
                    BillingDetails billingData = self.billingDetails;
                    if (billingData != null) {
                        // Each address field is added only when the address exists and the field
                        // is non-null, so an absent value leaves no key rather than a null entry.
                        Location location = billingData.address;
                        String name = billingData.name;
                        if (name != null) {
                            ContentSource.Companion.getClass();
                            fieldMap.put(ContentSource.NAME, name);
                        }
                        String email = billingData.email;
                        if (email != null) {
                            ContentSource.Companion.getClass();
                            fieldMap.put(ContentSource.EMAIL, email);
                        }
                        String phone = billingData.phone;
                        if (phone != null) {
                            ContentSource.Companion.getClass();
                            fieldMap.put(ContentSource.PHONE, phone);
                        }
                        if (location != null) {
                            String line1 = location.line1;
                            if (line1 != null) {
                                ContentSource.Companion.getClass();
                                fieldMap.put(ContentSource.LINE1, line1);
                            }
                        }
                        if (location != null) {
                            String line2 = location.line2;
                            if (line2 != null) {
                                ContentSource.Companion.getClass();
                                fieldMap.put(ContentSource.LINE2, line2);
                            }
                        }
                        if (location != null) {
                            String city = location.city;
                            if (city != null) {
                                ContentSource.Companion.getClass();
                                fieldMap.put(ContentSource.CITY, city);
                            }
                        }
                        if (location != null) {
                            String postalCode = location.postalCode;
                            if (postalCode != null) {
                                ContentSource.Companion.getClass();
                                fieldMap.put(ContentSource.POSTAL_CODE, postalCode);
                            }
                        }
                        if (location != null) {
                            String state = location.state;
                            if (state != null) {
                                ContentSource.Companion.getClass();
                                fieldMap.put(ContentSource.STATE, state);
                            }
                        }
                        if (location != null) {
                            String country = location.country;
                            if (country != null) {
                                ContentSource.Companion.getClass();
                                fieldMap.put(ContentSource.COUNTRY, country);
                            }
                        }
                    }
                }
                return MapFactory.toImmutable(fieldMap);
            case 7:
                ((Action) target).execute();
                // After the action runs, a pending interrupt on the current thread is turned into
                // a CancellationException instead of a normal result.
                if (Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                return VoidValue.INSTANCE;
            case 8:
                ArrayList items = (ArrayList) ((ListHolder) target).items;
                // The size is read once before the loop, so items added during disposal are not
                // visited.
                int size = items.size();
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    ((Disposable) item).dispose();
                }
                return VoidValue.INSTANCE;
            case 9:
                Context context = ((AppInfoProvider) target).context;
                String debugInfo;
                try {
                    DebugFilter filter = DebugFilter.INSTANCE;
                    DebugInfoBuilder debugInfoBuilder = new DebugInfoBuilder(filter);
                    ArrayList packages = AppInfoProvider.collectPackages(context.getPackageName(), context.getPackageCodePath());
                    debugInfo = JsonCodec.DEFAULT.encode(debugInfoBuilder, packages);
                } catch (IOException e) {
                    Log.d("JSDI", "Cannot build debugInfo");
                    // On an IOException the debug info falls back to an empty JSON array string.
                    debugInfo = "[]";
                }
                return debugInfo;
            case 10:
                DebugInfo debugInfo2 = (DebugInfo) target;
                Serializer serializer = (Serializer) DebugInfo.Companion.serializer();
                JsonFormat defaultJson = JsonCodec.DEFAULT;
                serializer.getClass();
                return JsonCodec.DEFAULT.encode(serializer, debugInfo2);
            case 11:
                return ResultUtils.wrap(((SessionInfo) target).getId());
            case 12:
                ScreenNavigator self2 = (ScreenNavigator) target;
                ((Repository) self2.repositoryRef.get()).dispatch(new GoToScreen(self2.getScreen()));
                return VoidValue.INSTANCE;
            case 13:
                // Fetches the input method service through the view's context. getClass() throws
                // if the service comes back null.
                Object systemService = ((View) ((AnimationTarget) target).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 14:
                Context app = (Application) ((CodecProvider) target).holder.application;
                ListenerHolder holder;
                // Creates the shared ListenerHolder at most once under the class lock, so
                // concurrent first calls end up with one instance.
                synchronized (ManagerSingleton.class) {
                    if (ManagerSingleton.instance == null) {
                        Context applicationContext = app.getApplicationContext();
                        // Falls back to the application itself when it reports no application
                        // context.
                        if (applicationContext == null) {
                            applicationContext = app;
                        }
                        ManagerSingleton.instance = new ListenerHolder(applicationContext);
                    }
                    holder = ManagerSingleton.instance;
                }
                ResultHolder instance = (ResultHolder) ((ItemFactory) holder.factory).create();
                instance.getClass();
                return instance;
            case 15:
                // getClass() turns a null flag value into a NullPointerException instead of
                // returning null.
                Boolean flagValue = (Boolean) ((StateValue) ((FlagHolder) target).state).getValue();
                flagValue.getClass();
                return flagValue;
            case 16:
                ReleaseTarget releaseTarget = (ReleaseTarget) target;
                // A null target is allowed here and simply skipped.
                if (releaseTarget != null) {
                    ((Releasable) releaseTarget).release();
                }
                return VoidValue.INSTANCE;
            case 17:
                ItemsNode node = ((NodeHost) target).node;
                if (node != null) {
                    Coroutines.cancel(node);
                }
                return VoidValue.INSTANCE;
            case 18:
                return ((ComponentHost) target).getState().value;
            case 19:
                ContextHolder self3 = (ContextHolder) target;
                // The false argument marks the connection as not a full editor.
                return new BaseInputConnection(self3.view, false);
            case 20: {
                Query template = (Query) target;
                Iterable values = template.keys;
                // Collects each holder's key into a list presized through
                // CollectionUtils.sizeOrDefault, with 10 as the default.
                ArrayList key = new ArrayList(CollectionUtils.sizeOrDefault(values, 10));
                for (KeyHolder item2 : (Iterable<KeyHolder>) values) {
                    key.add(item2.key);
                }
                int capacity = MapFactory.capacityFor(CollectionUtils.sizeOrDefault(key, 10));
                // Keeps the map's starting capacity at 16 or more.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map accumulator = new LinkedHashMap(capacity);
                int keyCount = key.size();
                while (index < keyCount) {
                    Object item = key.get(index);
                    index++;
                    // Each key maps to itself wrapped in braces, so keys ["name"] give
                    // {name={name}}. That map and the template are then passed to
                    // TextLayoutUtils.substitute.
                    accumulator.put(item, "{" + ((String) item) + "}");
                }
                return TextLayoutUtils.substitute(template.template, accumulator);
            }
            case 21:
                return ((Holder) target).resolve();
            case 22:
                ((EventSink) target).send(Signals.CLOSE);
                return VoidValue.INSTANCE;
            case 23:
                ArrayList items2 = ((MessageQueue) target).items;
                // An empty queue leaves index at 0, so the result is false.
                if (!items2.isEmpty()) {
                    // 1 when every item is settled, 0 as soon as one is not
                    int allSettled = 1;
                    if (!items2.isEmpty()) {
                        int size2 = items2.size();
                        int position = 0;
                        while (position < size2) {
                            Object item3 = items2.get(position);
                            position++;
                            Item item4 = (Item) item3;
                            Kind kind = item4.kind;
                            boolean settled;
                            // An active-kind item counts as settled once its handle is no longer
                            // active. A wrapper kind counts only when it wraps a Wrapped. Passive,
                            // closed and none kinds never count.
                            if (kind instanceof ActiveKind) {
                                settled = !item4.handle.isActive();
                            } else if (kind instanceof WrapperKind) {
                                settled = ((WrapperKind) kind).wrapped instanceof Wrapped;
                            } else if (!(kind instanceof PassiveKind) && !(kind instanceof ClosedKind) && !kind.equals(NoneKind.INSTANCE)) {
                                Checks.fail();
                                return null;
                            } else {
                                settled = false;
                            }
                            // The first unsettled item stops the scan and makes the result false.
                            // Only a non-empty queue with every item settled gives true.
                            if (!settled) {
                                allSettled = 0;
                                break;
                            }
                        }
                    }
                    index = allSettled;
                }
                return Boolean.valueOf(index != 0);
            case 24:
                // Returns 125 dp converted to pixels, as a boxed Float.
                return Float.valueOf(((UnitConverter) target).dpToPx(125.0f));
            case 25:
                Object unwrapValue = OptionalValue.unwrapValue(((ArgsHolder) target).getValue());
                return (ArgValue) unwrapValue;
            case 26:
                NavEntryHolder entryHolder = (NavEntryHolder) target;
                BackStackEntry backStackEntry = entryHolder.entry;
                // The saved-state handle is only available while the entry is attached and not
                // destroyed. Otherwise Assertions.failState is called and null is returned.
                if (!backStackEntry.attached) {
                    Assertions.failState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    return null;
                }
                if (backStackEntry.lifecycle.state != LifecycleState.DESTROYED) {
                    // Gets the SavedStateHolder through a view-model provider scoped to the
                    // entry's saved-state owner, using the entry's factory.
                    return ((SavedStateHolder) ModelProviders.create(backStackEntry.savedStateOwner, (ViewModelFactory) backStackEntry.factoryHolder.getValue(), 4).get(ClassRefs.forClass(SavedStateHolder.class))).savedStateHandle;
                }
                Assertions.failState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                return null;
            case 27:
                ((Lifecycled) target).dispose();
                return VoidValue.INSTANCE;
            case 28:
                ((DisplayablePaymentMethod) target).onClick.invoke();
                return VoidValue.INSTANCE;
            default:
                // Reads any Number from the supplier and returns it as a Float.
                return Float.valueOf(((Number) ((FloatHolder) target).supplier.get()).floatValue());
        }
    }
}
