/*
 * A mutable hashable key whose equality covers every field, including group, so the same flow in
 * two groups gives two distinct keys.
 */
package unnamed;

/** A TCP flow within a FlowQueue group: IP version, addresses packed in 48-bit words, and ports. */
public final class FlowKey {
    public int group;
    public int version;
    public long word0;
    public long word1;
    public long word2;
    public long word3;
    public int ports;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FlowKey)) {
            return false;
        }
        FlowKey key = (FlowKey) other;
        return this.group == key.group && this.version == key.version && this.word0 == key.word0 && this.word1 == key.word1
                && this.word2 == key.word2 && this.word3 == key.word3 && this.ports == key.ports;
    }

    @Override
    public int hashCode() {
        long h = this.group * 31L + this.version;
        h = h * 31 + this.word0;
        h = h * 31 + this.word1;
        h = h * 31 + this.word2;
        h = h * 31 + this.word3;
        // Because + binds tighter than ^, this computes (h*31 + ports) XOR (h >>> 32), which folds
        // the high 32 bits into the low ones before the int cast drops them.
        return (int) (h * 31 + this.ports ^ (h >>> 32));
    }
}
