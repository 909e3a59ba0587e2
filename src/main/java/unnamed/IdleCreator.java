/*
 * Rebuilds parcelled objects for the kinds it knows; createFromParcel and newArray switch on the
 * same kinds. Each read has to match its type's writeToParcel field for field and in order, or
 * later fields shift. The two singleton kinds consume their placeholder int and return the shared
 * INSTANCE instead of a new object. Any unknown kind throws IllegalArgumentException from both
 * methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates result, state and argument parcels; the singletons read back as their one instance. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class IdleCreator implements Parcelable.Creator {
    public final int kind;

    public IdleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                // Reads three floats in the order the Shapes constructor takes them.
                return new Shapes(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            case 15:
                // The nested parcelable is loaded with InitArgs's class loader, and it has to be
                // read before the ElementConfig that follows it in the parcel.
                SetupParams mode = (SetupParams) parcel.readParcelable(InitArgs.class.getClassLoader());
                ElementConfig config = ElementConfig.CREATOR.createFromParcel(parcel);
                String callbackId = parcel.readString();
                // A 0 flag means no status bar colour.
                Integer color = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // The final int is a boolean flag, where any non-zero value reads as true.
                return new InitArgs(mode, config, callbackId, color, parcel.readInt() != 0);
            case 18:
                return new CompletedResult(parcel.readInt() != 0);
            case 19:
                // The throwable travels as a Java-serialized object.
                return new FailedResult((Throwable) parcel.readSerializable());
            case 26:
                // The int the singleton wrote is read and dropped, so the parcel position stays in
                // step for whatever follows.
                parcel.readInt();
                return IdleState.INSTANCE;
            case 28:
                parcel.readInt();
                return GooglePay.INSTANCE;
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Has to list the same kinds as createFromParcel, so that arrays and single objects agree
        // on their types.
        switch (kind) {
            case 6:
                return new Shapes[size];
            case 15:
                return new InitArgs[size];
            case 18:
                return new CompletedResult[size];
            case 19:
                return new FailedResult[size];
            case 26:
                return new IdleState[size];
            case 28:
                return new GooglePay[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
