/*
 * Immutable pair of a challenge's destination URL and its payload; the constructor sets both
 * fields once, and nothing changes them afterwards.
 */
package unnamed;

/**
 * An authentication challenge to submit: where it goes and what it carries.
 */
public final class AuthChallenge {
    public final String url;
    public final Object payload;

    public AuthChallenge(String url, Object payload) {
        this.url = url;
        this.payload = payload;
    }
}
