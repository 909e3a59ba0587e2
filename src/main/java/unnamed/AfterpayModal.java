package unnamed;

/** The Afterpay/Clearpay information modal; it opens as a web page in the user's locale. */
public final class AfterpayModal {
}
