/*
 * Parcelable holder for a SetupIntent client secret. Equality, hashing and the parcel form use
 * only the secret string. createPayload wraps it in a SetupIntentPayload, and validate rejects a
 * blank secret.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetupIntentClientSecret extends IntentClientSecret {
    public static final Parcelable.Creator<SetupIntentClientSecret> CREATOR = new SetupIntentCreator(22);
    public final String clientSecret;

    /**
     * A null secret throws a NullPointerException here, so later methods dereference it without
     * checks.
     */
    public SetupIntentClientSecret(String clientSecret) {
        clientSecret.getClass();
        this.clientSecret = clientSecret;
    }

    @Override
    public final Payload createPayload() {
        return new SetupIntentPayload(this.clientSecret);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object index) {
        boolean message;
        if (this == index) {
            message = true;
        } else
            message = (index instanceof SetupIntentClientSecret) && Equality.areEqual(this.clientSecret,
                ((SetupIntentClientSecret) index).clientSecret);
        return message;
    }

    @Override
    public final int hashCode() {
        return this.clientSecret.hashCode();
    }

    @Override
    public final String toString() {
        return TextFormat.concat("SetupIntent(clientSecret=", this.clientSecret, ")");
    }

    @Override
    public final void validate() {
        String string = this.clientSecret;
        string.getClass();
        // A blank secret is reported through ToastUtils.show and then rejected with an
        // IllegalArgumentException.
        if (!TextChecks.isBlank(string)) return;
        ToastUtils.show("The SetupIntent client_secret cannot be an empty string.");
        throw new IllegalArgumentException("The SetupIntent client_secret cannot be an empty string.");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The parcel holds only this string, so SetupIntentCreator reads one string back.
        parcel.writeString(this.clientSecret);
    }
}
