/*
 * Filters a job list by deadline and address family and stores the distinct surviving addresses in
 * the shared lease holder. When any address survives, it signals this by throwing
 * CancellationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public final class ExpiredJobCanceller implements TernaryOperation {
    public final LeaseHolder holder;
    public final Function0 clock;
    public final int threshold;

    public ExpiredJobCanceller(LeaseHolder holder, Function0 clock, int threshold) {
        this.holder = holder;
        this.clock = clock;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object host, Object port, Object jobsArg) {
        List jobs = (List)jobsArg;
        // An empty list leaves holder.value unchanged and returns normally.
        if (!jobs.isEmpty()) {
            ArrayList keep = new ArrayList();

            for(Object obj : jobs) {
                ExpiringJob job = (ExpiringJob)obj;
                // The clock is read once per job, so in a long list the later jobs are checked
                // against a later time.
                long now = ((Number)this.clock.invoke()).longValue();
                long expiresAt = job.deadline;
                // A deadline of 0 means the job never expires. Otherwise a job survives only while
                // the clock reads earlier than its deadline: deadline 500 keeps the job at now 499
                // and drops it at 500.
                if ((expiresAt == 0L || now < expiresAt) && DnsResolver.matchesFamily(job.address, this.threshold)) {
                    keep.add(obj);
                }
            }

            ArrayList addresses = new ArrayList(CollectionUtils.sizeOrDefault(keep, 10));
            int size = keep.size();
            int index = 0;

            while(index < size) {
                ExpiringJob job = (ExpiringJob)keep.get(index);
                ++index;
                addresses.add(job.address);
            }
            // Each address once, in the order first seen.
            Collection collection = new ArrayList(new LinkedHashSet(addresses));
            this.holder.value = collection;

            // Thrown only after holder.value has been replaced, so the stored collection is
            // already in place (as holder.value) when cancellation propagates.
            if (!collection.isEmpty()) {
                throw new CancellationException();
            }
        }
        return UnitValue.INSTANCE;
    }
}
