/*
 * A Function1 that receives a JsonBuilder, for example from JsonFormatFactory, and sets its flags
 * according to kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** JSON format configurations by kind: 20 is the financial connections API format. */
public final class JsonFormatConfigurer implements Function1 {
    public final int kind;

    public JsonFormatConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        JsonBuilder format = (JsonBuilder) arg;
        switch (kind) {
            case 20:
                // API responses may carry fields the models do not know; absent values stay unwritten.
                format.ignoreUnknownKeys = true;
                format.explicitNulls = false;
                format.isLenient = true;
                // A Function1 must return a value, so the Unit instance stands for no result.
                return UnitValue.INSTANCE;
            default:
                // Any kind other than 20 fails fast rather than leaving the builder at its
                // defaults.
                throw new IllegalStateException("No format configuration for kind " + kind);
        }
    }
}
