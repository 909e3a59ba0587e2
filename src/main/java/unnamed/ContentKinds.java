/*
 * A fixed catalogue of shared ContentKind constants, one per hint. Because ContentKind compares by
 * hint, code can test against these constants with equals, or build an equal kind from the same
 * hint string.
 */
package unnamed;

/** The kinds of content autofill knows, by their autofill hints. */
public final class ContentKinds {
    /**
     * Address parts (extra details, country, locality, region and street) each get a separate
     * hint.
     */
    public static final ContentKind ADDRESS_AUXILIARY_DETAILS = new ContentKind("addressAuxiliaryDetails");
    public static final ContentKind ADDRESS_COUNTRY = new ContentKind("addressCountry");
    public static final ContentKind ADDRESS_LOCALITY = new ContentKind("addressLocality");
    public static final ContentKind ADDRESS_REGION = new ContentKind("addressRegion");
    public static final ContentKind ADDRESS_STREET = new ContentKind("addressStreet");
    /**
     * Birth date is offered both as a full date and as separate day, month and year parts.
     */
    public static final ContentKind BIRTH_DATE_DAY = new ContentKind("birthDateDay");
    public static final ContentKind BIRTH_DATE_FULL = new ContentKind("birthDateFull");
    public static final ContentKind BIRTH_DATE_MONTH = new ContentKind("birthDateMonth");
    public static final ContentKind BIRTH_DATE_YEAR = new ContentKind("birthDateYear");
    /**
     * Card expiry likewise has a whole-date hint plus separate day, month and year hints.
     */
    public static final ContentKind CREDIT_CARD_EXPIRATION_DATE = new ContentKind("creditCardExpirationDate");
    public static final ContentKind CREDIT_CARD_EXPIRATION_DAY = new ContentKind("creditCardExpirationDay");
    public static final ContentKind CREDIT_CARD_EXPIRATION_MONTH = new ContentKind("creditCardExpirationMonth");
    public static final ContentKind CREDIT_CARD_EXPIRATION_YEAR = new ContentKind("creditCardExpirationYear");
    /**
     * Card number and security code.
     */
    public static final ContentKind CREDIT_CARD_NUMBER = new ContentKind("creditCardNumber");
    public static final ContentKind CREDIT_CARD_SECURITY_CODE = new ContentKind("creditCardSecurityCode");
    public static final ContentKind EMAIL_ADDRESS = new ContentKind("emailAddress");
    public static final ContentKind GENDER = new ContentKind("gender");
    /**
     * Credentials for a new account are kept apart from the existing-account PASSWORD and USERNAME
     * hints.
     */
    public static final ContentKind NEW_PASSWORD = new ContentKind("newPassword");
    public static final ContentKind NEW_USERNAME = new ContentKind("newUsername");
    public static final ContentKind PASSWORD = new ContentKind("password");
    /**
     * Name hints cover the full name and each part: first, last, middle name, middle initial,
     * prefix and suffix.
     */
    public static final ContentKind PERSON_FIRST_NAME = new ContentKind("personFirstName");
    public static final ContentKind PERSON_FULL_NAME = new ContentKind("personFullName");
    public static final ContentKind PERSON_LAST_NAME = new ContentKind("personLastName");
    public static final ContentKind PERSON_MIDDLE_INITIAL = new ContentKind("personMiddleInitial");
    public static final ContentKind PERSON_MIDDLE_NAME = new ContentKind("personMiddleName");
    public static final ContentKind PERSON_NAME_PREFIX = new ContentKind("personNamePrefix");
    public static final ContentKind PERSON_NAME_SUFFIX = new ContentKind("personNameSuffix");
    /**
     * Phone hints separate the country code, the full number, the device number and the national
     * number.
     */
    public static final ContentKind PHONE_COUNTRY_CODE = new ContentKind("phoneCountryCode");
    public static final ContentKind PHONE_NUMBER = new ContentKind("phoneNumber");
    public static final ContentKind PHONE_NUMBER_DEVICE = new ContentKind("phoneNumberDevice");
    public static final ContentKind PHONE_NUMBER_NATIONAL = new ContentKind("phoneNumberNational");
    /**
     * The whole postal address, and the postal code in plain and extended forms.
     */
    public static final ContentKind POSTAL_ADDRESS = new ContentKind("postalAddress");
    public static final ContentKind POSTAL_CODE = new ContentKind("postalCode");
    public static final ContentKind POSTAL_CODE_EXTENDED = new ContentKind("postalCodeExtended");
    /**
     * One-time codes received by SMS.
     */
    public static final ContentKind SMS_OTP_CODE = new ContentKind("smsOtpCode");
    public static final ContentKind USERNAME = new ContentKind("username");

    /**
     * Never instantiated; only the constants are used.
     */
    private ContentKinds() {
    }
}
