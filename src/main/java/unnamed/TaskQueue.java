/*
 * Holds either a Runnable deque or a SlotSet, chosen by the constructor kind, plus three flags.
 * drain runs queued tasks in order on the calling thread, and collectPending walks the SlotSet and
 * then clears it. Each method casts queue to its own type, so drain needs an instance built with a
 * kind other than 1 and collectPending one built with kind 1.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue {

    public final Object queue;
    public boolean enabled;
    public boolean draining;
    public boolean cancelled;

    public TaskQueue(int kind) {
        switch (kind) {
            case 1:
                this.enabled = true;
                this.queue = new SlotSet();
                break;
            default:
                this.enabled = true;
                this.queue = new ArrayDeque<>();
                break;
        }
    }

    public void drain() {
        ArrayDeque<Runnable> queueRef = (ArrayDeque<Runnable>) queue;
        // Stops re-entry: a task that calls drain while draining returns at once, and the outer
        // loop then runs anything that task queued.
        if (draining) return;
        try {
            draining = true;
            while (true) {
                if (queueRef.isEmpty()) return;
                // Tasks run only while cancelled or not enabled.
                if (!cancelled && enabled) return;
                Runnable r = queueRef.poll();
                // A task that throws ends the drain, and finally still clears draining.
                if (r != null) r.run();
            }
        } finally {
            draining = false;
        }
    }

    public void collectPending() {
        SlotSet queue = (SlotSet) this.queue;
        Object[] table = queue.elements;
        long[] ctrl = queue.metadata;
        int last = ctrl.length - 2;
        if (last >= 0) {
            int idx = 0;
            while (true) {
                long bits = ctrl[idx];
                // For each byte of the metadata long, the masked bit is set when the byte's high
                // bit is set and its low bit clear; the group is skipped only if all eight bytes
                // are like that.
                if ((~bits << 7 & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                    // span is 8 except on the last group: idx == last gives ~0 >>> 31 = 1, so span
                    // 7, while idx < last makes idx - last negative, its complement non-negative,
                    // and the shift 0.
                    int span = 8 - (~(idx - last) >>> 31);
                    for (int t = 0; t < span; t++) {
                        // Only slots whose metadata byte is below 0x80 are read; the slot's
                        // element sits at idx * 8 + t.
                        if ((0xFFL & bits) < 0x80L) {
                            Object value = table[(idx << 3) + t];
                            if (value instanceof ElementBatch node) {
                                Object[] elements = node.items;
                                int count = node.count;
                                // Elements are read but not used.
                                for (int s = 0; s < count; s++) {
                                    Object current = elements[s];
                                }
                            }
                        }
                        bits >>= 8;
                    }
                    // A short span occurs only on the last group, so the scan stops there.
                    if (span != 8) break;
                }
                if (idx == last) break;
                idx++;
            }
        }
        // The set is cleared after the walk whether or not any batch was found.
        queue.clear();
    }

}
