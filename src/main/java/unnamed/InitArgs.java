/*
 * Parcelable argument bundle holding an initialization mode, element config, callback id, optional
 * status bar color and a Compose flag. equals, hashCode and toString are value-based over all five
 * fields. writeToParcel writes them in a fixed order, which the reader behind CREATOR has to
 * follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitArgs implements Parcelable {
    public static final Creator<InitArgs> CREATOR = new IdleCreator(15);
    public final ElementConfig config;
    public final String callbackId;
    public final SetupParams initializationMode;
    public final Integer statusBarColor;
    public final boolean initializedViaCompose;

    public InitArgs(SetupParams setupParams, ElementConfig elementConfig, String str, Integer num, boolean z) {
        // getClass on each required argument throws NullPointerException for null, so only
        // statusBarColor may be null.
        setupParams.getClass();
        elementConfig.getClass();
        str.getClass();
        this.initializationMode = setupParams;
        this.config = elementConfig;
        this.callbackId = str;
        this.statusBarColor = num;
        this.initializedViaCompose = z;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitArgs)) return false;

        InitArgs that = (InitArgs) other;
        return Equality.areEqual(initializationMode, that.initializationMode) &&
                Equality.areEqual(config, that.config) &&
                Equality.areEqual(callbackId, that.callbackId) &&
                Equality.areEqual(statusBarColor, that.statusBarColor) &&
                initializedViaCompose == that.initializedViaCompose;
    }

    public final int describeContents() {
        return 0;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps. A null color contributes 0, matching equals, where two null colors are equal.
        int result = initializationMode.hashCode() * 31;
        result = HashCombiner.combine((result + config.hashCode()) * 31, 31, callbackId);
        Integer color = statusBarColor;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        return result + Boolean.hashCode(initializedViaCompose);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Args(initializationMode=");
        sb.append(initializationMode);
        sb.append(", config=");
        sb.append(config);
        sb.append(", paymentElementCallbackIdentifier=");
        sb.append(callbackId);
        sb.append(", statusBarColor=");
        sb.append(statusBarColor);
        sb.append(", initializedViaCompose=");
        return Formatter.appendBoolean(sb, initializedViaCompose, ")");
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeParcelable(initializationMode, flags);
        config.writeToParcel(parcel, flags);
        parcel.writeString(callbackId);
        Integer color = statusBarColor;
        // A leading int flags the optional color: 0 means null and nothing more is written.
        // Otherwise HashCombiner.writeIntegerValue gets 1 and the color.
        if (color == null) {
            parcel.writeInt(0);
        } else {
            HashCombiner.writeIntegerValue(parcel, 1, color);
        }
        // The boolean is written as int 1 or 0.
        parcel.writeInt(initializedViaCompose ? 1 : 0);
    }
}
