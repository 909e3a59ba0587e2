/*
 * Builds a signed JWS object from base64url header, payload and signature parts. It parses the
 * header, forms the signing input that the signature covers, rejects a blank signature, and marks
 * verificationState as SIGNED.
 */
package unnamed;

import java.text.ParseException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignedJwsObject extends JoseObjectBase {
    public final UrlSafeBase64 signature;
    public final String signingInput;
    public final JwsHeaderData header;

    public final AtomicReference verificationState;

    public SignedJwsObject(UrlSafeBase64 encodedHeaderInput, UrlSafeBase64 enc1, UrlSafeBase64 base64PaymentToken) {
        verificationState = new AtomicReference();
        PayloadData payload = new PayloadData(enc1);

        JwsHeaderData parsedHeader;
        // A header parse failure is reported through ErrorReporter.failWithPrefix, with the
        // message prefixed by "Invalid JWS header: ".
        try {
            if (false) throw new ParseException(null, 0);
            parsedHeader = JwsHeaderData.parse(encodedHeaderInput);
        } catch (ParseException e) {
            ErrorReporter.failWithPrefix(e.getMessage(), "Invalid JWS header: ");
            throw null;
        }

        header = parsedHeader;
        super.payload = payload;

        // When the header asks for base64url payload encoding, the signing input is the encoded
        // header, a dot and the encoded payload; otherwise the payload's string form is appended
        // unencoded.
        boolean b64 = header.base64UrlEncodePayload;
        if (b64) {
            String header64 = header.toBase64Url().value;
            StringBuilder b = new StringBuilder().append(header64).append('.');

            PayloadData toBeEncoded = super.payload;
            Base64Value base64Payload = toBeEncoded.base64Value;
            // An existing base64 form of the payload is reused; otherwise its raw bytes, or the
            // UTF-8 bytes of its string form, are encoded.
            if (base64Payload == null) {
                byte[] byteArray = toBeEncoded.bytes;
                if (byteArray == null) {
                    String bootString;
                    if (base64Payload != null) {
                        byteArray = base64Payload.decode();
                    }
                    else {
                        bootString = toBeEncoded.toString();
                        if (bootString != null) {
                            byteArray = bootString.getBytes(Utf8Constants.UTF8);
                        }
                        else {
                            byteArray = null;
                        }
                    }
                }
                base64Payload = UrlSafeBase64.encode(byteArray);
            }

            b.append(base64Payload.value);

            signingInput = b.toString();
        }
        else {
            signingInput = header.toBase64Url().value + "." + super.payload.toString();
        }

        // A signature that is empty after trimming is rejected, so verificationState is then not
        // set to SIGNED.
        if (base64PaymentToken.value.trim().isEmpty()) {
            ErrorReporter.fail("The signature must not be empty");
            throw null;
        }
        signature = base64PaymentToken;
        verificationState.set(SignatureState.SIGNED);

        if (b64) {
            Base64Value encodedPayload = payload.base64Value;
            if (encodedPayload == null) {
                byte[] bytes = null;
                if (encodedPayload != null) {
                    bytes = encodedPayload.decode();
                } else {
                    String unencodedString = payload.toString();
                    if(unencodedString != null) {
                        bytes = unencodedString.getBytes(Utf8Constants.UTF8);
                    }
                }
                UrlSafeBase64.encode(bytes);
            }
        }
    }
}
