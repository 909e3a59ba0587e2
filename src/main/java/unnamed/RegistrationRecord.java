package unnamed;

import android.os.Parcelable;

/**
 * Parcelable record with an id and a secret that can be replaced through setSecret.
 */
public interface RegistrationRecord extends ao6, Parcelable {
    RegistrationRecord copy();

    String getId();

    String getSecret();

    void setSecret(String secret);
}
