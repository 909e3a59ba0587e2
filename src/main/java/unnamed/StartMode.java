/*
 * Two start modes, each with its lowercase string in value.
 */
package unnamed;

public enum StartMode {
    Standard("standard"),
    Deferred("deferred");

    public final String value;

    StartMode(String value) {
        this.value = value;
    }
}
