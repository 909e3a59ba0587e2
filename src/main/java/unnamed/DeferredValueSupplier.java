/*
 * Packs many unrelated no-argument computations into one NoArgFunction. The kind given at
 * construction selects the branch, and each branch casts payload to the type it expects, so a
 * payload of the wrong type fails with ClassCastException. Branches include returning a stored
 * field, building HTTP headers, parsing a Base64 hashed value, checking window-extension classes
 * by reflection, and delivering changed-object sets to observers under a lock. Any kind outside
 * 0-28 falls to the default branch, which reads a CurrentValueFlow's value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.stripe.android.challenge.passive.PassiveChallengeActivity;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class DeferredValueSupplier implements NoArgFunction {

    /**
     * Selects the branch taken in a(); it is final, so one instance always computes the same kind
     * of value.
     */
    public final int kind;
    public final Object payload;

    public DeferredValueSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        Object obj;
        switch (kind) {
            case 0:
                obj = new rp4((tp4) payload);
                return obj;
            case 1:
                obj = ((PassiveChallengeActivity) payload).P;
                return obj;
            case 2:
                obj = ((PassiveChallengeWarmerActivity) payload).P;
                return obj;
            case 3: {
                AuthWebViewPageState page = (AuthWebViewPageState) payload;
                // read for its class-initialization side effect
                int ignored = PaymentAuthWebViewActivity.T;
                // Only the flag g is set; the read above exists only to initialize
                // PaymentAuthWebViewActivity.
                page.g = true;
                return UnitValue.INSTANCE;
            }
            case 4: {
                AuthWebViewPage page = (AuthWebViewPage) payload;
                HeadersBuilder headers = new HeadersBuilder();
                // A Referer header is added only when page.o.z is non-null; otherwise the headers
                // are built without it.
                String referer = page.o.z;
                if (referer != null) {
                    headers.put("Referer", referer);
                }
                HeadersBuilder builtHeaders = headers.b();
                NoOpStrategy strategy = new NoOpStrategy(1);
                // read for its class-initialization side effect
                String ignored = StripeUserAgent.a;
                // The built headers and strategy.r() are merged by HeaderMaps.R into the returned
                // map.
                return HeaderMaps.R(strategy.r(), builtHeaders);
            }
            case 5:
                return ((AuthWebViewContentSource) ((cg0) payload).d).u.n;
            case 6: {
                HashedIntentValue source = (HashedIntentValue) payload;
                byte[] bytes;
                Result2 result;
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException,
                    // which becomes a failure result with code invalidHashedValueNotBase64 instead
                    // of propagating.
                    bytes = Base64.decode(source.r, 0);
                } catch (IllegalArgumentException e) {
                    result = new Result2(new FailureResult(new ValidationError("invalidHashedValueNotBase64", new IllegalArgumentException("Invalid hashed value! Please provided a hashed payment intent in the correct format!", e))));
                    return result;
                }
                Object requireNonNull = Objects.requireNonNull(bytes);
                // The decoded bytes are read as UTF-8 and split on every colon with no limit. For
                // example, "a:b" yields two parts, while "a:b:c" yields three and fails the check
                // below.
                List parts = kotlin.text.StringsKt.split(new String((byte[]) requireNonNull, java.nio.charset.StandardCharsets.UTF_8), new String[]{":"}, false, 0);
                // Exactly two parts give a KeyValue of the first and second parts. Input with no
                // colon, or with more than one colon, gives invalidHashedValueIncorrectFormat.
                if (parts.size() != 2)
                    result = new Result2(new FailureResult(new ValidationError("invalidHashedValueIncorrectFormat", new IllegalArgumentException("Invalid hashed value! Please provided a hashed payment intent in the correct format!"))));
                else
                    result = new Result2(new KeyValue(parts.get(0), parts.get(1)));
                return result;
            }
            case 7: {
                Iterable iterable = (Iterable) ((BillingCollection) payload).s;
                // Pre-sizes the list to the iterable's size when that size is known, and to 10
                // otherwise.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Locale.ROOT keeps the result independent of the device locale. Strings that
                    // differ only by case collapse into one entry of the returned set.
                    String upperCase = ((String) it.next()).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    arrayList.add(upperCase);
                }
                return kotlin.collections.CollectionsKt.toSet(arrayList);
            }
            case 8:
                ((ViewEventSinkHolder) payload).n.b(BottomSheetDismissEvent.o);
                return UnitValue.INSTANCE;
            case 9:
                ((ResultTargetHolder) payload).a0.q(new CompletedResult(true));
                return UnitValue.INSTANCE;
            case 10: {
                PolymorphicSerializer serializer = (PolymorphicSerializer) payload;
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no elements
                // passed in, configured through DescriptorBuilderAction variant 12 over this
                // serializer.
                BuiltSerialDescriptor descriptor = PaymentUtils.r("kotlinx.serialization.Polymorphic", PolymorphicKind.o, new SerialElement[0], new DescriptorBuilderAction(12, serializer));
                im0 module = serializer.a;
                // getClass() makes a null module fail here with NullPointerException, before the
                // ContextDescriptor is built.
                module.getClass();
                return new ContextDescriptor(descriptor, module);
            }
            case 11:
                ((Repository) payload).c(EmptyJsonSerializer.instance);
                return UnitValue.INSTANCE;
            case 12:
                // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
                obj = ((Context) ((AnalyticsRequestV2Storage) payload).o).getSharedPreferences("StripeAnalyticsRequestV2Storage", 0);
                return obj;
            case 13: {
                DualPathRecordWriter dualPathRecordWriter = (DualPathRecordWriter) payload;
                java.net.SocketTimeoutException deadline = new java.net.SocketTimeoutException("Record send progress deadline");
                // The timeout exception is reported through onError only when shutdown() returns
                // true. Otherwise it is created and dropped, and Unit is still returned.
                if (dualPathRecordWriter.shutdown()) {
                    dualPathRecordWriter.onError.invoke(deadline);
                }
                return UnitValue.INSTANCE;
            }
            case 14:
                return ((OnDemandValue) ((FixedValue) payload)).a();
            case 15:
                return (mo) payload;
            case 16: {
                SafeWindowExtensionsProvider loaderHolder = (SafeWindowExtensionsProvider) payload;
                Method getExtensionsMethod;
                Class extensionsClass;
                try {
                    // Both classes are loaded through the holder's class loader. Any reflective
                    // failure, such as a missing class or method, is rethrown unchecked through
                    // sneakyThrow.
                    Class<?> providerClass = loaderHolder.a.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    // A null parameter-type array selects the no-argument getWindowExtensions.
                    getExtensionsMethod = providerClass.getDeclaredMethod("getWindowExtensions", (Class<?>[]) null);
                    extensionsClass = loaderHolder.a.loadClass("androidx.window.extensions.WindowExtensions");
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
                getExtensionsMethod.getClass();
                // The result is true only when the method's return type is exactly the
                // WindowExtensions class and the method is public; a subtype or non-public method
                // gives false.
                return getExtensionsMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(getExtensionsMethod.getModifiers());
            }
            case 17: {
                SaveableHolder holder = (SaveableHolder) payload;
                ValueSaver delegate = holder.n;
                Object value = holder.q;
                obj = null;
                // A null value is reported through RequireFailure.h, and the branch then returns null.
                if (value != null)
                    obj = delegate.u(holder, value);
                else
                    RequireFailure.h("Value should be initialized");
                return obj;
            }
            case 18: {
                IconSource savedStateRegistryController = ((SavedStateOwnerDelegate) payload).savedStateController;
                obj = null;
                if (savedStateRegistryController != null) {
                    // Starts from an empty bundle and lets the controller's O write into it.
                    Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                    savedStateRegistryController.O(bundle);
                    // The bundle is returned only if something was written. Both a missing
                    // controller and an empty bundle give null.
                    if (!bundle.isEmpty())
                        obj = bundle;
                }
                return obj;
            }
            case 19:
                ((ViewEventSink) payload).b(c46.o);
                return UnitValue.INSTANCE;
            case 20:
                return ColorMatrices.p((ViewModelOwner) payload);
            case 21: {
                PaymentDataSource paymentDataSource = (PaymentDataSource) payload;
                paymentDataSource.p().addObserver(new SelfRemovingLifecycleObserver(0, paymentDataSource));
                return UnitValue.INSTANCE;
            }
            case 22: {
                MeasuredBoundsNode node = (MeasuredBoundsNode) payload;
                // The bounds looked up under NodeBoundsKeys.a are kept in M, and a BoundsCopy of
                // their four components is kept in N. When the lookup yields null, both fields
                // become null.
                MeasuredBounds bounds = BundleFactory.o(node, NodeBoundsKeys.a);
                node.M = bounds;
                if (bounds != null)
                    obj = new BoundsCopy(bounds.a, bounds.b, bounds.c, bounds.d);
                else
                    obj = null;
                node.N = (BoundsCopy) obj;
                return UnitValue.INSTANCE;
            }
            case 23: {
                SourceTimeTracker tracker = (SourceTimeTracker) payload;
                TimeValueSource source = tracker.e;
                // Without a source, f is reset to 0 instead of keeping its previous value.
                tracker.f = source != null ? ((Number) source.l.getValue()).longValue() : 0;
                return UnitValue.INSTANCE;
            }
            case 24:
                obj = payload;
                return obj;
            case 25: {
                BuiltSerialDescriptor descriptor = (BuiltSerialDescriptor) payload;
                return ContextDescriptors.G(descriptor, descriptor.k);
            }
            case 26: {
                SizedValueSource owner = (SizedValueSource) payload;
                StateCell stateCell = owner.p;
                // Returns null when the stored size equals 9205357640488583168L or when
                // SizeUtils.c is true for it. Otherwise it returns owner.n.b applied to that size.
                return ((SizeUtils) stateCell.getValue()).a != 9205357640488583168L ? !SizeUtils.c(((SizeUtils) stateCell.getValue()).a) ? owner.n.b(((SizeUtils) stateCell.getValue()).a) : null : null;
            }
            case 27: {
                PendingEntriesTracker tracker = (PendingEntriesTracker) payload;
                // Nothing happens while tracker.a is null. Otherwise b is passed to
                // MutableListHelpers.O0 with MatchAllPredicate(15), and the scope's composition,
                // if both exist, has s called with that scope.
                if (!Equality.isEqual(null, tracker.a)) {
                    MutableListHelpers.O0(tracker.b, new MatchAllPredicate(15));
                    RecomposeScopeImpl scope = tracker.c;
                    if (scope != null) {
                        InvalidatingComposition composition = scope.a;
                        if (composition != null)
                            composition.s(scope, null);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                SnapshotStateObserver applier = (SnapshotStateObserver) payload;
                // keeps notifying while the applier reports pending changes
                do {
                    // Under applier.g, the flag c marks a delivery pass in progress, and a pass
                    // finding c already set is skipped. c is cleared both on normal exit and
                    // before a throwable is rethrown, so one failing observer does not block later
                    // passes.
                    synchronized (applier.g) {
                        if (!applier.c) {
                            applier.c = true;
                            try {
                                ObserverStack observerStack = applier.f;
                                Object[] observers = observerStack.items;
                                int size = observerStack.size;
                                for (int i = 0; i < size; i++) {
                                    ChangedObjectsObserver observer = (ChangedObjectsObserver) observers[i];
                                    MutableScatterSet changedSet = observer.g;
                                    Function1 block = observer.a;
                                    // metadata holds one control byte per slot, eight per long;
                                    // the element for slot s of group g sits at index g*8+s in
                                    // elements.
                                    Object[] elements = changedSet.b;
                                    long[] metadata = changedSet.a;
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        for (int group = 0; true; group++) {
                                            long word = metadata[group];
                                            // A word that fails this mask test is skipped as a
                                            // whole, without inspecting its slots one by one.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Every group before the last scans 8 slots. For
                                                // group == lastGroup, ~0 is -1, its top bit shifted
                                                // down is 1, so count is 7, and the break below ends
                                                // the scan.
                                                int count = 8 - ((~(group - lastGroup)) >>> 31);
                                                for (int slot = 0; slot < count; slot++) {
                                                    // The low byte is this slot's control byte; a value
                                                    // under 128 marks a slot whose element is passed to
                                                    // the observer's block, and shifting by 8 moves to
                                                    // the next slot.
                                                    if ((word & 0xffL) < 128L) {
                                                        block.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (count != 8)
                                                    break;
                                            }
                                            if (group == lastGroup)
                                                break;
                                        }
                                    }
                                    changedSet.b();
                                }
                                applier.c = false;
                            } catch (Throwable e) {
                                applier.c = false;
                                throw e;
                            }
                        }
                    }
                } while (applier.c());
                return UnitValue.INSTANCE;
            }
            default:
                // Covers every kind not listed above, not just 29.
                obj = ((CurrentValueFlow) payload).getValue();
                return obj;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
