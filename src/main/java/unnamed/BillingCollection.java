package unnamed;

/** Which billing details a form collects (name, email, phone) and how it collects the address. */
public final class BillingCollection {
    public final boolean collectName;
    public final boolean collectEmail;
    public final boolean collectPhone;
    public final CachePolicy addressMode;

    // A set mask bit (1 name, 2 email, 4 phone, 8 address mode) leaves that option at its
    // default: not collected, address Automatic.
    public BillingCollection(boolean collectName, boolean collectEmail, boolean collectPhone, CachePolicy addressMode, int mask) {
        this.collectName = (mask & 1) == 0 && collectName;
        this.collectEmail = (mask & 2) == 0 && collectEmail;
        this.collectPhone = (mask & 4) == 0 && collectPhone;
        this.addressMode = (mask & 8) != 0 || addressMode == null ? CachePolicy.Automatic : addressMode;
    }
}
