/*
 * Links a page client to a session, and the session to the callbacks that receive a
 * CaptchaFailure; inside this file, Callbacks means the nested interface, not the role class of
 * the same name.
 */
package unnamed;

/**
 * The web client of a captcha page, tied to its session whose callbacks hear the outcome.
 */
public final class CaptchaPageClient {
    public final Session session;

    public CaptchaPageClient(Session session) {
        this.session = session;
    }

    /** A captcha session. */
    public static final class Session {
        public final Callbacks callbacks;

        public Session(Callbacks callbacks) {
            this.callbacks = callbacks;
        }
    }

    /** Hears how a captcha ended. */
    public interface Callbacks {
        void onFailure(CaptchaFailure failure);
    }
}
