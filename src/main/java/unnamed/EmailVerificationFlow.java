/*
 * Filters typed text into the code state; currentCode reads that state and clear resets it.
 */
package unnamed;

/** The one-time-code field of the verification screen: the digits typed so far (code) and how many it takes. */
public final class EmailVerificationFlow {
    public static final int CODE_LENGTH = 6;

    public final MutableStateFlow code = new MutableStateFlow("");
    public final int length;

    public EmailVerificationFlow() {
        this(CODE_LENGTH);
    }

    public EmailVerificationFlow(int length) {
        this.length = length;
    }

    /** Keeps the digits of text (at most length); true when the code is complete. */
    public boolean onTextChanged(String text) {
        StringBuilder digits = new StringBuilder();
        // Only ASCII 0-9 are kept, and reading stops once length digits are taken. With length 6,
        // 12a3 456789 gives 123456 and true, while empty text gives an empty code and false.
        for (int i = 0; i < text.length() && digits.length() < this.length; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        this.code.update(null, digits.toString());
        return digits.length() == this.length;
    }

    public String currentCode() {
        // The value is cast to String, since both writers in this class store strings.
        return (String) this.code.getValue();
    }

    public void clear() {
        this.code.update(null, "");
    }
}
