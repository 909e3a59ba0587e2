/*
 * A class that cannot be instantiated, whose DEFAULT codec sends request bodies as
 * form-urlencoded.
 */
package unnamed;

// The codecs clients use.
public final class Codecs {
    public static final Codec DEFAULT = new Codec("application/x-www-form-urlencoded");

    private Codecs() {
    }
}
