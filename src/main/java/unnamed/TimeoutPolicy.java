/*
 * One class plays two roles. As a value producer, create returns a value picked by variant, which
 * may be null, a shared instance, a fresh object, a timestamp or a thrown exception. As a delay
 * policy it reports a fixed 15 second delay that is not repeatable, for every variant. Its parcel
 * form is a single marker int, so the variant is not written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.UUID;

// Produces one of several default values, chosen by the variant passed at construction.
public final class TimeoutPolicy implements DelayPolicy, ValueProducer {
    /**
     * DEFAULT has variant 0, so its create returns null.
     */
    public static final TimeoutPolicy DEFAULT = new TimeoutPolicy();
    public static final Parcelable.Creator<TimeoutPolicy> CREATOR = new CaseParcelCreator(5);
    public final int variant;

    public TimeoutPolicy(int i) {
        this.variant = i;
    }

    // The delay policy (DEFAULT and parcels) has no variant of its own.
    public TimeoutPolicy() {
        this(0);
    }

    @Override
    public final Object create() {
        // Any variant outside 0 to 28, negatives included, returns UnitValue.INSTANCE, the same
        // result as variant 19.
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return Boolean.TRUE;
            case 2:
                return TextSerializer.INSTANCE;
            case 3:
                return NumberSerializer.INSTANCE;
            case 4:
                return JsonLiteralValueSerializer.descriptor;
            case 5:
                return StringValueSerializer.INSTANCE;
            case 6:
                return BooleanValueSerializer.INSTANCE;
            case 7:
                // A new pair is built on each call, unlike the shared instances returned by nearby
                // cases.
                return new IntPair(0, 0);
            case 8:
                return new EnumDescriptorSerializer("com.stripe.android.model.LinkAuthIntent.Status", LinkAuthIntentStatus.values());
            case 9:
                return null;
            case 10:
                // Each call yields a new random UUID string.
                return UUID.randomUUID().toString();
            case 11:
                return ThreadStackHolder.cellOf(Boolean.FALSE);
            case 12:
                return null;
            case 13:
                return ThreadStackHolder.cellOf(Boolean.FALSE);
            case 14:
                return null;
            case 15:
                // Variants 15, 16, 22 and 23 throw IllegalStateException instead of returning a
                // value.
                throw new IllegalStateException("No ImageOptimizer provided");
            case 16:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                return null;
            case 18:
                // Returns another policy with variant 19, whose create in turn yields
                // UnitValue.INSTANCE.
                return new TimeoutPolicy(19);
            case 19:
                return UnitValue.INSTANCE;
            case 20:
                return null;
            case 21:
                return JsonMessageCodec.TYPE_2;
            case 22:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 23:
                throw new IllegalStateException("No ImageLoader provided");
            case 24:
                return null;
            case 25:
                // Variants 25 to 28 read the elapsed-realtime clock on each call and return the
                // result boxed as a Long.
                return SystemClock.elapsedRealtime();
            case 26:
                return SystemClock.elapsedRealtime();
            case 27:
                return SystemClock.elapsedRealtime();
            case 28:
                return SystemClock.elapsedRealtime();
            default:
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final long getDelayMillis() {
        return 15000L;
    }

    @Override
    public final boolean isRepeatable() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Writes a constant 1 whatever the variant.
        parcel.writeInt(1);
    }
}
