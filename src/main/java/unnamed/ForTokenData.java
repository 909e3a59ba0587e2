/*
 * Launch arguments carrying a required sheet configuration and an optional session context, with
 * value equality and Parcelable support. Hashing treats a null context as 0. writeToParcel writes
 * a 0 or 1 flag before the context so the reader knows whether one follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ForTokenData extends LaunchArgs {
    public static final Parcelable.Creator<ForTokenData> CREATOR = new SheetModelCreator(19);
    public final SheetConfiguration configuration;
    public final SessionContext elementsSessionContext;

    public ForTokenData(SheetConfiguration configuration, SessionContext elementsSessionContext) {
        super();
        this.configuration = configuration;
        this.elementsSessionContext = elementsSessionContext;
    }

    @Override
    public final SheetConfiguration getConfiguration() {
        return this.configuration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SessionContext getElementsSessionContext() {
        return this.elementsSessionContext;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ForTokenData)) {
            return false;
        }
        ForTokenData forTokenData = (ForTokenData) object;
        if (!Equality.areEqual(this.configuration, forTokenData.configuration)) {
            return false;
        }
        if (!Equality.areEqual(this.elementsSessionContext, forTokenData.elementsSessionContext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SessionContext sessionContext = this.elementsSessionContext;
        int i = 0;
        // With a null context the result is configuration hash times 31 plus 0.
        int hashCode = this.configuration.hashCode() * 31;
        if (sessionContext != null) {
            i = sessionContext.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The printed name is ForToken, not the class name.
        return "ForToken(configuration=" + this.configuration + ", elementsSessionContext=" + this.elementsSessionContext + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The configuration is written with no presence flag before it, so it must not be null.
        this.configuration.writeToParcel(parcel, i);
        SessionContext sessionContext = this.elementsSessionContext;
        if (sessionContext == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            sessionContext.writeToParcel(parcel, i);
        }
    }
}
