/*
 * Carries a recognised card number and an optional expiry through a parcel; writeToParcel and
 * CREATOR must keep the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// A card read by the platform's card recognition: its number and expiry (null when not read);
// parcelled as the number, a presence flag, then month and year.
public final class CardRecognitionResult implements Parcelable {
    public static final Parcelable.Creator<CardRecognitionResult> CREATOR = new Parcelable.Creator<CardRecognitionResult>() {
        @Override
        public CardRecognitionResult createFromParcel(Parcel parcel) {
            String pan = parcel.readString();
            // Java evaluates arguments left to right, so the flag is read first, then the month,
            // then the year; a zero flag reads nothing more and gives a null expiry.
            CardExpiration expiration = parcel.readInt() != 0 ? new CardExpiration(parcel.readInt(), parcel.readInt()) : null;
            return new CardRecognitionResult(pan, expiration);
        }

        @Override
        public CardRecognitionResult[] newArray(int size) {
            return new CardRecognitionResult[size];
        }
    };

    public final String pan;
    public final CardExpiration expiration;

    public CardRecognitionResult(String pan, CardExpiration expiration) {
        this.pan = pan;
        this.expiration = expiration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null, so a missing number is read back as null.
        parcel.writeString(this.pan);
        // The flag lets a missing expiry travel as one int: month 5 and year 30 are written as
        // pan, 1, 5, 30, and a missing expiry as pan, 0.
        parcel.writeInt(this.expiration != null ? 1 : 0);
        if (this.expiration != null) {
            parcel.writeInt(this.expiration.month);
            parcel.writeInt(this.expiration.year);
        }
    }
}
