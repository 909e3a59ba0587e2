// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The publishable key (n) and the connected account id (o) requests are made with. */
public final class ApiConfiguration$State implements Parcelable {
    public final String n;
    public final String o;

    public ApiConfiguration$State(String publishableKey, String stripeAccountId) {
        this.n = publishableKey;
        this.o = stripeAccountId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiConfiguration$State s && Objects.equals(n, s.n) && Objects.equals(o, s.o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(n, o);
    }

    @Override
    public String toString() {
        return "State(publishableKey=" + n + ", stripeAccountId=" + o + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(n);
        dest.writeString(o);
    }

    public static final Parcelable.Creator<ApiConfiguration$State> CREATOR = new Parcelable.Creator<ApiConfiguration$State>() {
        @Override
        public ApiConfiguration$State createFromParcel(Parcel parcel) {
            return new ApiConfiguration$State(parcel.readString(), parcel.readString());
        }

        @Override
        public ApiConfiguration$State[] newArray(int size) {
            return new ApiConfiguration$State[size];
        }
    };
}
