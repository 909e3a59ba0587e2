/*
 * Card number as it was typed. It strips dash and space separators to get the digits and records
 * their length. It keeps the first six digits as a CardPrefix and records whether the digits pass
 * a Luhn check. Equality, hashing and text use only the raw input, so the same digits typed with
 * spaces and with dashes are unequal.
 */
package unnamed;

import java.util.Set;

public final class UnvalidatedCardNumber extends CardNumberBase {
    public static final Set SEPARATORS;
    public final String denormalized;
    public final String digits;
    public final int length;
    public final boolean valid;
    public final CardPrefix prefix;

    public UnvalidatedCardNumber(String denormalized) {
        super();

        this.denormalized = denormalized;
        boolean valid = false;

        // Normalize input - removing any dashes or spaces
        StringBuilder modifiedInputBuilder = new StringBuilder();
        for (int i = 0; i < denormalized.length(); i++) {
            char c = denormalized.charAt(i);
            if (!SEPARATORS.contains(c)) {
                modifiedInputBuilder.append(c);
            }
        }
        this.digits = modifiedInputBuilder.toString();

        this.length = digits.length();
        int prefixLength = 6;
        String possiblePrefix = Strings.take(digits, prefixLength);
        // Inputs with fewer than six characters after stripping leave prefix null.
        this.prefix = possiblePrefix.length() == prefixLength ? new CardPrefix(possiblePrefix) : null;

        // Luhn checksum; any non-digit makes the number invalid
        boolean isOdd = true;
        int total = 0;

        int i;
        // Walks back from the last character. isOdd flips before it is used, so the last digit is
        // added as it is, and every second digit going left is doubled, with 9 subtracted when the
        // result is above 9. For 79927398713 the total is 70, so the number is valid.
        for (i = digits.length() - 1; -1 < i; i--) {
            char c = digits.charAt(i);
            if (!Character.isDigit(c)) {
                break;
            }
            int digit = Character.getNumericValue(c);
            isOdd = !isOdd;

            if (isOdd) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            total += digit;
        }
        // The number is valid only if the walk passed the first character and the sum is a
        // multiple of 10. Empty input leaves i at -1 and the total at 0, so it counts as valid.
        valid = i < 0 && total % 10 == 0;
        this.valid = valid;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof UnvalidatedCardNumber)) {
            return false;
        } else {
            UnvalidatedCardNumber that = (UnvalidatedCardNumber)other;
            if(!Equality.areEqual(this.denormalized, that.denormalized)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.denormalized.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.format("Unvalidated(denormalized=", this.denormalized, ")");
    }

    static {
        // Card numbers might be input with some separations
        SEPARATORS = LocaleResolver.setOf(new Character[]{'-', ' '});
    }
}
