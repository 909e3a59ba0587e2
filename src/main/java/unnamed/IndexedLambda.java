/*
 * Small lambdas picked by kind. The no-argument invoke treats owner as a SemanticVersion and packs
 * major, minor and patch into one BigInteger ordering number, whatever the kind. The one-argument
 * invoke returns TRUE for kind 18 and the Unit value for every other kind.
 */
package unnamed;

import java.math.BigInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small lambdas chosen by kind: 9 computes a SemanticVersion's ordering number, 18 is the filter
 * that takes any queued record, 28 is a placement block that places nothing.
 */
public final class IndexedLambda implements Function0, Function1 {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind) {
        this(kind, null);
    }

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        SemanticVersion version = (SemanticVersion) owner;
        // major, minor and patch each take 32 bits, so the number orders like the triple.
        return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor & 0xffffffffL))
                .shiftLeft(32).or(BigInteger.valueOf(version.patch & 0xffffffffL));
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 18:
                // Always true, so used as a filter it accepts every record.
                return Boolean.TRUE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
