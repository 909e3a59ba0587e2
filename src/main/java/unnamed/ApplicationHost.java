/*
 * Has no state of its own; subclasses supply the Parcelable writing and all four getters.
 */
package unnamed;

import android.os.Parcelable;

/** An address element screen's parcelable configuration: which contact fields it shows and where it navigates. */
public abstract class ApplicationHost implements Parcelable {
    public abstract NameMode getPhoneNumberConfig();

    public abstract NameMode getNameConfig();

    public abstract NameMode getEmailConfig();

    public abstract ValueSupplier getOnNavigation();
}
