/*
 * A Parcel creator that rebuilds AuthorizedResult when built with kind 11. Any other kind makes
 * both createFromParcel and newArray throw IllegalArgumentException on first use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the authorized confirmation result parcel. kind picks the type; each case reads the fields in the order that type's
 * writeToParcel writes them.
 */
public final class ResultCreator implements Parcelable.Creator {
    public final int kind;

    public ResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 11:
                // The confirmation params are read before the payment method, both with
                // AuthorizedResult's class loader so the nested parcelable classes can be found.
                // The writer must use this same order.
                ConfirmationParams params = (ConfirmationParams) parcel.readParcelable(AuthorizedResult.class.getClassLoader());
                return new AuthorizedResult(params, (PaymentMethodInfo) parcel.readParcelable(AuthorizedResult.class.getClassLoader()));
            default:
                // The message names the kind so that a wrongly built creator can be spotted from
                // the exception.
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new AuthorizedResult[size];
            default:
                throw new IllegalArgumentException("No parcel type for kind " + kind);
        }
    }
}
