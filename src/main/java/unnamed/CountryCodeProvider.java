/*
 * Supplies a tag value that carries the default locale's country. The two-letter region from
 * Locale.getDefault is looked up in a static table of numeric codes, and 840 is used when the
 * region is not in the table. The number is then packed into two BCD bytes, two digits per byte,
 * under tag 9F1A. The request passed to create is only null-checked, so the result depends on the
 * locale alone.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public final class CountryCodeProvider implements TagValueProvider {
    public static final CountryCodeProvider INSTANCE = new CountryCodeProvider();

    static {
        // Filled once at class load with 27 region-to-number pairs, then handed to MapUtils.mapOf.
        KeyValue[] pairs = new KeyValue[27];
        pairs[0] = new KeyValue("AT", 40);
        pairs[1] = new KeyValue("AU", 36);
        pairs[2] = new KeyValue("BE", 56);
        pairs[3] = new KeyValue("BR", 76);
        pairs[4] = new KeyValue("CA", 124);
        pairs[5] = new KeyValue("CH", 756);
        pairs[6] = new KeyValue("CZ", 203);
        pairs[7] = new KeyValue("DE", 276);
        pairs[8] = new KeyValue("DK", 208);
        pairs[9] = new KeyValue("ES", 724);
        pairs[10] = new KeyValue("FI", 246);
        pairs[11] = new KeyValue("FR", 250);
        pairs[12] = new KeyValue("GB", 826);
        pairs[13] = new KeyValue("HK", 344);
        pairs[14] = new KeyValue("IE", 372);
        pairs[15] = new KeyValue("IN", 356);
        pairs[16] = new KeyValue("IT", 380);
        pairs[17] = new KeyValue("JP", 392);
        pairs[18] = new KeyValue("MX", 484);
        pairs[19] = new KeyValue("NL", 528);
        pairs[20] = new KeyValue("NO", 578);
        pairs[21] = new KeyValue("NZ", 554);
        pairs[22] = new KeyValue("PL", 616);
        pairs[23] = new KeyValue("PT", 620);
        pairs[24] = new KeyValue("SE", 752);
        pairs[25] = new KeyValue("SG", 702);
        pairs[26] = new KeyValue("US", 840);
        countryNumericCodes = MapUtils.mapOf(pairs);
    }

    @Override
    public final Holder create(PaymentRequest paymentRequest) {
        // Null check only; nothing else in the request is read.
        paymentRequest.getClass();
        // A region that is missing from the table, such as one from a language-only locale, falls
        // back to 840 below.
        String country = Locale.getDefault().getCountry();
        Integer populatedCode = (Integer) countryNumericCodes.get(country);
        long countryCode = populatedCode == null ? 840 : populatedCode;  // "US"
        byte[] digits = new byte[2];
        // packs the numeric code as BCD, two digits per byte
        for (int i = 2 - 1; -1 < i; i--) {
            // Example for 840: the first pass writes 0x40 at index 1 and leaves 8, and the second
            // pass writes 0x08 at index 0, giving bytes 08 40. A code under 100, such as 36, gives
            // 00 36.
            long last2 = countryCode % 100;
            digits[i] = (byte) ((byte) ((last2 / 10) << 4) | (last2 % 10));
            countryCode /= 100;
        }
        return new Holder("9F1A", false, digits, 4);
    }

    /**
     * Keys are two-letter region strings and values are Integer numeric codes; get returns null
     * for any region that is not listed.
     */
    public static final Map countryNumericCodes;
}
