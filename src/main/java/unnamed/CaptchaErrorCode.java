/*
 * Five failure kinds, carried by CaptchaFailure.code.
 */
package unnamed;

/**
 * Why a captcha failed.
 */
public enum CaptchaErrorCode {
    NETWORK_ERROR,
    SESSION_TIMEOUT,
    CHALLENGE_CLOSED,
    INSECURE_HTTP_REQUEST_ERROR,
    ERROR
}
