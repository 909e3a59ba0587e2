/*
 * A base for named markers; toString joins name and code, so "END" with code 3 prints "END(3)".
 */
package unnamed;

/** A named marker value with a numeric code. */
public abstract class SentinelBase {
    public final String name;
    public final int code;

    public SentinelBase(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
