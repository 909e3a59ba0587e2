/*
 * A Kotlin callback that logs a passed reply deadline as a warning and returns Unit.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/** Kind 16: the tunnel reader's default reporter; logs why a reply deadline passed. */
public final class RecordReporter implements Function1 {
    public final int kind;

    public RecordReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object reason) {
        // With reason "timeout" this logs "reply deadline: timeout" under the tag
        // TunnelRecordReader.
        Log.w("TunnelRecordReader", "reply deadline: " + reason);
        return UnitValue.INSTANCE;
    }
}
