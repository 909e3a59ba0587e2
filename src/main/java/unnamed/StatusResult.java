/*
 * Pairs a result object with its Status; toString prints both through the IconSource helper,
 * status first, each under its label.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult {

    @Override
    public final String toString() {
        IconSource toStringHelper0 = new IconSource(this);
        toStringHelper0.add(this.status, "status");
        toStringHelper0.add(this.result, "result");
        return toStringHelper0.toString();
    }

    public final Object result;
    public final Status status;

    public StatusResult(Object object0, Status status0) {
        this.result = object0;
        this.status = status0;
    }
}
