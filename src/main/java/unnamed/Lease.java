package unnamed;

public final class Lease {
    public final String value;
    public final int ttlSeconds;

    public Lease(String value, int ttlSeconds) {
        this.value = value;
        this.ttlSeconds = ttlSeconds;
    }

    // The least time (ms) the lease covers: its lifetime. A wait raised to it lasts at least as
    // long as the lease.
    public final long minimumValue() {
        return ttlSeconds * 1000L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Lease) {
            Lease lease = (Lease) other;
            if (this.value.equals(lease.value) && this.ttlSeconds == lease.ttlSeconds) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() * 31 + Integer.hashCode(this.ttlSeconds);
    }

    @Override
    public final String toString() {
        return "Lease(value=" + this.value + ", ttlSeconds=" + this.ttlSeconds + ')';
    }
}
