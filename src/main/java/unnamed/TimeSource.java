/*
 * Bridges the datatransport Clock to Supplier: get() returns getTime() boxed as a Long.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

/** A clock in milliseconds; get() gives the time boxed. */
public interface TimeSource extends Clock, Supplier {
    @Override
    default Object get() {
        return getTime();
    }
}
