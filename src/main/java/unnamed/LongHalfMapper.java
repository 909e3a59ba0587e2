/*
 * Rewrites one half of a PackedSize's 64-bit value through a function and returns a new PackedSize
 * with the other half unchanged bit for bit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Applies the function to one 32-bit half of a packed value: the high half for modes 0 and 2, the low half for mode 1.
public final class LongHalfMapper extends FunctionBase1 implements Function1 {
    public final int mode;
    public final Function1 transform;

    public LongHalfMapper(int mode, Function1 function1) {
        super(1);
        this.mode = mode;
        this.transform = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function1 function1 = this.transform;
        switch (i) {
            case 0: {
                long value = ((PackedSize) obj).value;
                // The low half is masked so a negative low int cannot sign-extend into the high
                // half. With value 0x0000000A00000014 and f(x) = 2x, the result is
                // 0x0000001400000014.
                long packed = (int) (value & 0xffffffffL) & 0xffffffffL
                        | (long) ((Number) function1.invoke((int) (value >> 32))).intValue() << 32;
                return new PackedSize(packed);
            }
            case 1: {
                long value = ((PackedSize) obj).value;
                // Masking the function result keeps a negative result from filling the high half
                // with ones; if f returns -1, the low half becomes 0xFFFFFFFF and the high half
                // stays.
                long packed = ((Number) function1.invoke((int) (value & 0xffffffffL))).intValue() & 0xffffffffL
                        | (long) (int) (value >> 32) << 32;
                return new PackedSize(packed);
            }
            default: {
                long value = ((PackedSize) obj).value;
                // Same computation as mode 0, replacing the high half.
                long packed = (int) (value & 0xffffffffL) & 0xffffffffL
                        | (long) ((Number) function1.invoke((int) (value >> 32))).intValue() << 32;
                return new PackedSize(packed);
            }
        }
    }
}
