/*
 * Three constants, each with the lowercase string it stands for in value, e.g. LIMITED carries
 * "limited".
 */
package unnamed;

/**
 * Whether a saved payment method may be shown again; value is the API's word for it.
 */
public enum AllowRedisplay {
    UNSPECIFIED("unspecified"),
    LIMITED("limited"),
    ALWAYS("always");

    public final String value;

    AllowRedisplay(String value) {
        this.value = value;
    }
}
