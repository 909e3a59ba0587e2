/*
 * Function that formats one Byte as two hex digits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: one digest byte as two lowercase hex digits.
 */
public final class DigestByteFormatter implements Function1 {
    public final int kind;

    public DigestByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff".
        return String.format("%02x", ((Byte) value).byteValue() & 0xff);
    }
}
