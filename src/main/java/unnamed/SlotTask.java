/*
 * Runs one worker loop chosen by kind, and every kind other than 1 runs a lane. The scheduled-slot
 * path marks its state running under the scheduler's lock, so the listener runs at most once at a
 * time for a slot and never after close or pause. The lane path waits on the dispatcher's lock
 * until its queue has work, removes one item and updates the counters under that lock, then calls
 * the listener outside the lock, so one slow send does not hold up other lanes.
 */
package unnamed;

/**
 * A per-slot worker. Kind 1 runs one scheduled slot of a TaskScheduler (slot index, slot state to
 * its listener); kind 2 is the sender thread of one lane of a LaneDispatcher: it takes the lane's
 * admitted items in order, hands each to the dispatcher's listener as (lane, item), and gives the
 * admission credit back once it is sent.
 */
public final class SlotTask implements Runnable {
    public final int slot;
    public final int kind;
    public final Object owner;

    public SlotTask(int slot, int kind, Object owner) {
        this.slot = slot;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            runScheduledSlot((TaskScheduler) this.owner);
        } else {
            runLane((LaneDispatcher) this.owner);
        }
    }

    private void runScheduledSlot(TaskScheduler scheduler) {
        DownloadState state = scheduler.slots[this.slot];
        synchronized (scheduler) {
            // The pending task reference is cleared first, even when the run is then skipped.
            state.scheduledTask = null;
            // A slot that is already running is skipped here, not queued.
            if (scheduler.closed || state.isPaused || state.isRunning) {
                return;
            }
            state.isRunning = true;
        }
        try {
            // Runs outside the lock, so a slow listener does not block other slots.
            scheduler.listener.invoke(this.slot, state);
        } finally {
            synchronized (scheduler) {
                // Cleared in finally, so a listener that throws does not leave the slot marked
                // running for good.
                state.isRunning = false;
            }
        }
    }

    private void runLane(LaneDispatcher dispatcher) {
        int lane = this.slot;
        try {
            while (true) {
                byte[] item;
                long generation;
                synchronized (dispatcher.lock) {
                    // Waits in a loop so that spurious wakeups, and notifications meant for other
                    // lanes, lead to a recheck.
                    while (!dispatcher.closed && dispatcher.laneQueues[lane].size == 0) {
                        dispatcher.lock.wait();
                    }
                    // Close wins over queued items: anything still queued is left unsent.
                    if (dispatcher.closed) {
                        return;
                    }
                    item = (byte[]) dispatcher.laneQueues[lane].remove(null);
                    // The counters change under the same lock as the removal, so they stay in line
                    // with the queues.
                    dispatcher.admissionQueued--;
                    dispatcher.credits[lane]++;
                    // The generation is captured now, so the release after sending can be matched
                    // against a lane reset that happens in between.
                    generation = dispatcher.generations[lane];
                }
                try {
                    dispatcher.listener.invoke(new KeyValue(lane, item));
                } finally {
                    // A lane reset meanwhile already dropped this credit.
                    dispatcher.releaseIfGeneration(generation, lane, 1);
                }
            }
        } catch (InterruptedException e) {
            // close() interrupts the workers
            Thread.currentThread().interrupt();
        }
    }
}
