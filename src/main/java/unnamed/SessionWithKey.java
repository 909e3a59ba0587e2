/*
 * Holds a consumer session and a key, and writes them to a parcel as five strings.
 */
package unnamed;

import android.os.Parcel;

/**
 * A Link consumer session with the publishable key to use for it (may be missing).
 */
public final class SessionWithKey implements ParsedModel {
    public final ConsumerSession session;
    public final String publishableKey;

    public SessionWithKey(ConsumerSession session, String publishableKey) {
        this.session = session;
        this.publishableKey = publishableKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the four session strings and then the key, in this order; any reader must take
        // them back in the same order.
        parcel.writeString(session.clientSecret);
        parcel.writeString(session.emailAddress);
        parcel.writeString(session.redactedPhoneNumber);
        parcel.writeString(session.verificationState);
        parcel.writeString(publishableKey);
    }
}
