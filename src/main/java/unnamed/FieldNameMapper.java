/*
 * Wires an autofill field into a property receiver and then handles fill requests for it, choosing
 * its behaviour by mode. In the default mode it copies the field's content kind onto the receiver
 * and installs a new mapper in mode 0 as the fill action, with the same source and callback. In
 * mode 0 it is called with the content to fill. It passes the callback a hint name derived from
 * the field's kind, if the field has one, then stores the content into the field and returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldNameMapper implements Function1 {
    /**
     * Only 0 has its own branch; every other value takes the default one.
     */
    public final int mode;
    public final AutofillFieldState source;
    public final Function1 callback;

    public FieldNameMapper(final AutofillFieldState source, final Function1 callback, final int mode) {
        this.mode = mode;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0 -> {
                final ContentHolder contentHolder = (ContentHolder) object;
                // Called only for its null check, so a null argument throws before the field or
                // the callback is touched.
                contentHolder.getClass();
                final ContentKind kind = this.source.getContentKind();
                // Kinds are tested in order with equals and the first match wins, so PHONE_NUMBER
                // yields "phoneNumber" and a kind outside the list yields "unknown". A field with
                // no kind skips the callback but still receives the content.
                if (kind != null) {
                    // Maps the field's content kind to its autofill hint name.
                    this.callback.invoke(kind.equals(ContentKinds.USERNAME) ? "username"
                            : kind.equals(ContentKinds.PASSWORD) ? "password"
                            : kind.equals(ContentKinds.EMAIL_ADDRESS) ? "emailAddress"
                            : kind.equals(ContentKinds.NEW_USERNAME) ? "newUsername"
                            : kind.equals(ContentKinds.NEW_PASSWORD) ? "newPassword"
                            : kind.equals(ContentKinds.POSTAL_ADDRESS) ? "postalAddress"
                            : kind.equals(ContentKinds.POSTAL_CODE) ? "postalCode"
                            : kind.equals(ContentKinds.CREDIT_CARD_NUMBER) ? "creditCardNumber"
                            : kind.equals(ContentKinds.CREDIT_CARD_SECURITY_CODE) ? "creditCardSecurityCode"
                            : kind.equals(ContentKinds.CREDIT_CARD_EXPIRATION_DATE) ? "creditCardExpirationDate"
                            : kind.equals(ContentKinds.CREDIT_CARD_EXPIRATION_MONTH) ? "creditCardExpirationMonth"
                            : kind.equals(ContentKinds.CREDIT_CARD_EXPIRATION_YEAR) ? "creditCardExpirationYear"
                            : kind.equals(ContentKinds.CREDIT_CARD_EXPIRATION_DAY) ? "creditCardExpirationDay"
                            : kind.equals(ContentKinds.ADDRESS_COUNTRY) ? "addressCountry"
                            : kind.equals(ContentKinds.ADDRESS_REGION) ? "addressRegion"
                            : kind.equals(ContentKinds.ADDRESS_LOCALITY) ? "addressLocality"
                            : kind.equals(ContentKinds.ADDRESS_STREET) ? "addressStreet"
                            : kind.equals(ContentKinds.ADDRESS_AUXILIARY_DETAILS) ? "addressAuxiliaryDetails"
                            : kind.equals(ContentKinds.POSTAL_CODE_EXTENDED) ? "postalCodeExtended"
                            : kind.equals(ContentKinds.PERSON_FULL_NAME) ? "personFullName"
                            : kind.equals(ContentKinds.PERSON_FIRST_NAME) ? "personFirstName"
                            : kind.equals(ContentKinds.PERSON_LAST_NAME) ? "personLastName"
                            : kind.equals(ContentKinds.PERSON_MIDDLE_NAME) ? "personMiddleName"
                            : kind.equals(ContentKinds.PERSON_MIDDLE_INITIAL) ? "personMiddleInitial"
                            : kind.equals(ContentKinds.PERSON_NAME_PREFIX) ? "personNamePrefix"
                            : kind.equals(ContentKinds.PERSON_NAME_SUFFIX) ? "personNameSuffix"
                            : kind.equals(ContentKinds.PHONE_NUMBER) ? "phoneNumber"
                            : kind.equals(ContentKinds.PHONE_NUMBER_DEVICE) ? "phoneNumberDevice"
                            : kind.equals(ContentKinds.PHONE_COUNTRY_CODE) ? "phoneCountryCode"
                            : kind.equals(ContentKinds.PHONE_NUMBER_NATIONAL) ? "phoneNumberNational"
                            : kind.equals(ContentKinds.GENDER) ? "gender"
                            : kind.equals(ContentKinds.BIRTH_DATE_FULL) ? "birthDateFull"
                            : kind.equals(ContentKinds.BIRTH_DATE_DAY) ? "birthDateDay"
                            : kind.equals(ContentKinds.BIRTH_DATE_MONTH) ? "birthDateMonth"
                            : kind.equals(ContentKinds.BIRTH_DATE_YEAR) ? "birthDateYear"
                            : kind.equals(ContentKinds.SMS_OTP_CODE) ? "smsOtpCode" : "unknown");
                }
                // The value is stored only after the callback has returned.
                this.source.setValue(contentHolder.content);
                // TRUE is returned for each fill request, whatever the kind.
                return Boolean.TRUE;
            }
            default -> {
                PropertyReceiver receiver = (PropertyReceiver) object;
                receiver.getClass();
                final ContentKind kind = this.source.getContentKind();
                // Without a kind the receiver gets no content kind, but the fill action below is
                // still installed.
                if (kind != null) {
                    PropertySetters.setContentKind(receiver, kind);
                }
                // The installed action is a fresh mapper in mode 0 over the same source and
                // callback, so each later fill call runs the branch above.
                final FieldNameMapper fieldNameMapper = new FieldNameMapper(this.source, this.callback, 0);
                PropertySetters.setFillAction(receiver, fieldNameMapper);
                // Configuring the receiver produces no value, so the shared unit instance is
                // returned.
                return UnitValue.INSTANCE;
            }
        }
    }
}
