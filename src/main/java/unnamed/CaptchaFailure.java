/*
 * A checked exception pairing a CaptchaErrorCode with the message passed to Exception.
 */
package unnamed;

/**
 * A captcha failure: its code and message.
 */
public final class CaptchaFailure extends Exception {
    public final CaptchaErrorCode code;

    public CaptchaFailure(CaptchaErrorCode code, String message) {
        super(message);
        this.code = code;
    }
}
