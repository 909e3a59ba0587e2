/*
 * SwitchSupplier is a Supplier whose get returns one fixed kind of result, chosen by the kind
 * number given at construction. The results include unit values, clock readings, serializers for
 * list, map and enum types, new mutable flows, a message string, and an error report that throws.
 * Kinds 5, 7 and 24 to 27 read the elapsed-realtime clock, 6 reads wall-clock time, 17 reads
 * nanoTime in milliseconds, and 23 reads uptime. Any kind outside 0 to 28 takes the default
 * branch. Several cases read a static field before returning; reading a static field initializes
 * its class if that has not happened yet.
 */
package unnamed;

import android.os.SystemClock;

import com.stripe.android.model.ConsumerSession$AuthenticationLevel;

import java.util.concurrent.ExecutorService;

import net.zenleria.safeconnector.DualPathVpnService;

public final class SwitchSupplier implements Supplier {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                {
                    LocalValue defaultLocal = LocalDefaults.DEFAULT;
                    // Kind 1 reads the default local, then returns null.
                    return null;
                }
            case 2:
                {
                    ComposeErrors.report("Unexpected call to default provider");
                    // Kind 2 never returns: it reports the message, then throws.
                    throw new ComposeRuntimeException();
                }
            case 3:
                {
                    ExecutorService executor = SharedExecutors.executor;
                    ExecutorCallback callback = new ExecutorCallback(14);
                    // Kind 3 builds a new provider over the shared executor on each call.
                    return new ExecutorProvider(executor, callback, null, 12);
                }
            case 4:
                // Kind 4 takes the lazily held provider and returns what it provides.
                return ((ExecutorProvider) ProviderHolder.lazyProvider.getValue()).provide();
            case 5:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 6:
                return Long.valueOf(System.currentTimeMillis());
            case 7:
                return Long.valueOf(android.os.SystemClock.elapsedRealtime());
            case 8:
                {
                    ConsumerItemSerializer itemSerializer = ConsumerItemSerializer.INSTANCE;
                    return new ElementListSerializer(itemSerializer);
                }
            case 9:
                {
                    VerificationItemSerializer itemSerializer = VerificationItemSerializer.INSTANCE;
                    return new ElementListSerializer(itemSerializer);
                }
            case 10:
                // Kinds 10 and 11 return the same serializer.
                return ConsumerSession$AuthenticationLevel.Companion.serializer();
            case 11:
                return ConsumerSession$AuthenticationLevel.Companion.serializer();
            case 12:
                {
                    StringItemSerializer itemSerializer = StringItemSerializer.INSTANCE;
                    return new ElementListSerializer(itemSerializer);
                }
            case 13:
                return ConsumerSession$AuthenticationLevel.d();
            case 14:
                {
                    SessionType[] sessionTypes = SessionType.values();
                    // The enum serializer is keyed by the full serial name and receives every
                    // SessionType value in declaration order.
                    return new EnumDescriptorSerializer("com.stripe.android.model.ConsumerSession.VerificationSession.SessionType", sessionTypes);
                }
            case 15:
                {
                    VerificationState[] sessionStates = VerificationState.values();
                    return new EnumDescriptorSerializer("com.stripe.android.model.ConsumerSession.VerificationSession.SessionState", sessionStates);
                }
            case 16:
                {
                    ScaleSpec scaleSpec = ScaleDefaults.DEFAULT;
                    // Kind 16 reads the default scale spec, then returns the constant 1.0.
                    return Float.valueOf(1.0F);
                }
            case 17:
                // Kind 17 converts nanoTime to milliseconds by integer division; 2,500,000,000 ns
                // gives 2500.
                return Long.valueOf(System.nanoTime() / 1000000L);
            case 18:
                return ConsumerPayload.Companion.serializer();
            case 19:
                {
                    StringItemSerializer keySerializer = StringItemSerializer.INSTANCE;
                    ValueItemSerializer valueSerializer = ValueItemSerializer.INSTANCE;
                    return new MapValueSerializer(valueSerializer);
                }
            case 20:
                // Kinds 20 and 21 create a new mutable flow on each call, starting at null or
                // false.
                return MutableFlows.create(null);
            case 21:
                return MutableFlows.create(Boolean.FALSE);
            case 22:
                // Kind 22 returns the message as a value; it is not thrown here.
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
            case 23:
                return Long.valueOf(SystemClock.uptimeMillis());
            case 24:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 25:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 26:
                return Long.valueOf(android.os.SystemClock.elapsedRealtime());
            case 27:
                return Long.valueOf(android.os.SystemClock.elapsedRealtime());
            case 28:
                {
                    float factor = LayoutDefaults.factor;
                    return Boolean.TRUE;
                }
            default:
                {
                    // The default branch reads the service's static instance, then returns the
                    // unit value.
                    DualPathVpnService service = DualPathVpnService.instance;
                    return UnitValue.INSTANCE;
                }
        }
    }
}
