/*
 * Tracks a send budget under one lock: release returns units to a slot and to the total, and
 * retire sets the flag. Both methods change state only while holding lock.
 */
package unnamed;

/**
 * The shared send budget of a QUIC lane group: capacity records in flight across slotCount
 * slots (lanes), with per-slot usage so each slot keeps a reserved share; peak is the highest use
 * seen. retired pools accept nothing more.
 */
public final class SendPool {
    public final Object lock = new Object();
    public final int capacity;
    public final int slotCount;
    public final int[] slotUsage;
    public int inUse;
    public int peak;
    public boolean retired;

    public SendPool(int capacity, int slotCount) {
        this.capacity = capacity;
        this.slotCount = slotCount;
        this.slotUsage = new int[slotCount];
    }

    // Gives back count units of slot (never below zero).
    public final void release(int count, int slot) {
        synchronized (this.lock) {
            // Capping at the slot's usage keeps an over-release from driving the slot or the total
            // negative. Example: a slot holding 2 frees only 2 on release(5).
            int released = Math.min(count, this.slotUsage[slot]);
            this.slotUsage[slot] -= released;
            this.inUse = Math.max(0, this.inUse - released);
        }
    }

    public final void retire() {
        synchronized (this.lock) {
            this.retired = true;
        }
    }
}
