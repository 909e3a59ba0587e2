/*
 * Lock-guarded handoff of byte-array packets from producer threads to a consuming reader.
 * Producers add either to a side queue through enqueue, which holds at most 32 entries and evicts
 * the oldest, or to one of bufferCount per-slot FlowQueues through awaitSlot. awaitSlot admits a
 * packet only while the slot total stays below 512 minus the room reserved for the other slots;
 * otherwise it returns false or blocks. take serves the side queue first, then the slots in round
 * robin, and keeps the packet as current until written clears it. After construction, state
 * changes only while holding lock, and changes that free room or add data call notifyAll.
 * drainAndClose ends the handoff, after which blocked producers throw IOException and take returns
 * null.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class PacketDownlink implements Closeable {
   public final Supplier clock;
   /**
    * Side-queue entries evicted by enqueue because it already held 32.
    */
   public long droppedCount;
   public Long deadline;
   public String state;
   public boolean paused;
   /**
    * Highest queuedCount reached in awaitSlot.
    */
   public int maxQueued;
   /**
    * Slot where take starts its next round-robin scan.
    */
   public int nextSlot;
   public long lastActivityTime;
   public boolean closed;
   public String lastState;
   /**
    * Slot packets handed out by take; side-queue entries are not counted.
    */
   public int readCount;
   public long[] slotStartTimes;
   /**
    * Counts the times each slot started waiting in awaitSlot.
    */
   public long[] slotWaitStart;
   /**
    * True while an awaitSlot call for that slot is blocked.
    */
   public boolean[] slotBusy;
   public long pendingId;
   public final Object lock;
   /**
    * Total clock time each slot spent blocked, added when its wait ends.
    */
   public long[] slotBusyTime;
   public long pendingBytes;
   /**
    * Packet returned by take that written has not yet confirmed and drainAndClose has not yet
    * dropped.
    */
   public byte[] currentBuffer;
   public FlowQueue[] buffers;
   public boolean reconnecting;
   public long idleSince;
   public final ArrayDeque queue;
   /**
    * Slot of currentBuffer, or its side-queue key, and -1 when there is none; awaitSlot's reserve
    * counts it as still occupying that slot.
    */
   public int currentSlot;
   public int bufferCount;
   /**
    * Packets held across all slot buffers; side-queue entries are not included.
    */
   public int queuedCount;
   /**
    * Fixed at four entries, which covers the largest slot count setBufferCount allows.
    */
   public final AtomicIntegerArray slotCounts;
   /**
    * Number of awaitSlot calls that had to wait at least once.
    */
   public long stallCount;
   /**
    * True from the moment take hands out a packet until written or drainAndClose.
    */
   public boolean flushing;
   public long pendingCount;

   public PacketDownlink(final Supplier clock) {
      this.clock = clock;
      this.lock = new Object();
      // Starts with a single slot; the per-slot arrays below have length 1 to match, and
      // setBufferCount replaces them all together.
      this.bufferCount = 1;
      this.slotCounts = new AtomicIntegerArray(4);
      this.buffers = new FlowQueue[]{new FlowQueue(512, new CatalogRepository(21))};
      this.queue = new ArrayDeque();
      this.slotBusy = new boolean[1];
      this.slotStartTimes = new long[1];
      this.slotBusyTime = new long[1];
      this.slotWaitStart = new long[1];
      // -1 marks that no packet is current.
      this.currentSlot = -1;
      this.pendingId = -1L;
      this.state = "idle";
      this.lastState = "idle";
   }

   /**
    * Closes the downlink and returns the packet that take handed out but written had not yet
    * confirmed, or null. A second call returns null.
    */
   public final byte[] drainAndClose() {
      byte[] remaining;
      synchronized(this.lock) {
         remaining = this.currentBuffer;
         this.closed = true;
         for (FlowQueue buffer : this.buffers) {
            // Empties each buffer one element at a time until its size reaches zero.
            while (buffer.size > 0) {
               buffer.remove(null);
            }
         }

         this.queue.clear();
         this.currentBuffer = null;
         this.currentSlot = -1;
         this.queuedCount = 0;
         for (int slot = 0; slot < 4; slot++) {
            this.slotCounts.set(slot, 0);
         }

         this.flushing = false;
         this.lastState = "closed";
         this.state = "closed";
         // Wakes every blocked awaitSlot and take; they then see closed, so awaitSlot throws
         // IOException and take returns null.
         this.lock.notifyAll();
      }

      return remaining;
   }

   /**
    * Requires 1 to 4 slots, no packets in any slot buffer and an open downlink, and throws
    * otherwise.
    */
   public final void setBufferCount(final int count) {
      synchronized(this.lock) {
         if (1 > count || count >= 5) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         if (this.queuedCount != 0 || this.closed) {
            throw new IllegalStateException("Check failed.");
         }

         // Replaces the buffers and all per-slot statistics, so earlier busy times and wait counts
         // are lost. nextSlot is kept, and take reduces it modulo the new count: nextSlot 3 with 2
         // slots starts at slot 1.
         this.bufferCount = count;
         FlowQueue[] queues = new FlowQueue[count];
         for (int slot = 0; slot < count; slot++) {
            queues[slot] = new FlowQueue(512, new CatalogRepository(22));
         }

         this.buffers = queues;
         this.slotBusy = new boolean[count];
         this.slotStartTimes = new long[count];
         this.slotBusyTime = new long[count];
         this.slotWaitStart = new long[count];
      }
   }

   @Override
   public void close() {
      // Discards the packet that drainAndClose returns.
      this.drainAndClose();
   }

   /**
    * Adds to the side queue, which take drains before any slot; the slot reserve and queuedCount
    * do not apply here.
    */
   public final void enqueue(final int slot, final byte[] data) throws IOException {
      data.getClass();
      synchronized(this.lock) {
         if (this.closed) {
            throw new IOException("Downlink closed");
         }

         // Keeps at most 32 entries, dropping the oldest.
         if (this.queue.size() >= 32) {
            this.queue.removeFirst();
            // Example: with 32 entries queued, the next call evicts the oldest, adds the new one,
            // leaves 32, and raises droppedCount by one.
            this.droppedCount += 1L;
         }

         Integer key = slot;
         this.queue.addLast(new KeyValue(key, data));
         // Wakes take if it is waiting for data.
         this.lock.notifyAll();
      }
   }

   /**
    * Returns true once data is in the slot's buffer, and false when there is no room and block is
    * false; with block true it waits for room. The slot, the closed flag and any receiveState
    * error are rechecked on every pass, so closing or an error set during a wait ends the call
    * with an exception.
    */
   public final boolean awaitSlot(final byte[] data, final int slot, final boolean block, final Supplier onEnqueued, final ReceiveState receiveState, final Supplier keepPolling) {
      try {
         data.getClass();
         onEnqueued.getClass();
         // A non-null receiveState turns on polling. Instead of waiting, a blocked pass returns to
         // run keepPolling once at first, and again after each time notified is set, until
         // keepPolling answers false.
         boolean polling = receiveState != null;
         boolean waiting = false;
         boolean enqueued = false;
         boolean firstPoll = true;

         try {
            while (true) {
               int outcome;
               synchronized(this.lock) {
                  if (slot < 0 || slot >= this.bufferCount) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }

                  if (this.closed) {
                     throw new IOException("Downlink closed");
                  }

                  if ((receiveState != null ? receiveState.error : null) != null) {
                     ErrorWrapper error = receiveState.error;
                     error.getClass();
                     throw error;
                  }

                  // Space still owed to the other slots is kept free for them.
                  int perSlotReserve = Math.min(8, 512 / this.bufferCount);
                  int slots = this.bufferCount;
                  int reserved = 0;
                  for (int other = 0; other < slots; other++) {
                     if (other != slot) {
                        // A slot already holding its share reserves nothing, because of the max
                        // with 0, and a current packet counts as one held.
                        reserved += Math.max(0, perSlotReserve - this.buffers[other].size - (this.currentSlot == other ? 1 : 0));
                     }
                  }

                  // Example: with 4 slots the reserve is min(8, 128) = 8 per slot. If slot 0 is
                  // adding and slots 1, 2 and 3 each hold 2 packets, with slot 2's packet current,
                  // reserved is 6 + 5 + 6 = 17 and slot 0 is admitted while queuedCount is below
                  // 495. With a single slot nothing is reserved and the limit is 512.
                  if (this.queuedCount < 512 - reserved) {
                     if (!this.buffers[slot].add(data, false)) {
                        throw new IllegalStateException("Check failed.");
                     }

                     this.slotCounts.incrementAndGet(slot);
                     int queued = ++this.queuedCount;
                     this.maxQueued = Math.max(this.maxQueued, queued);
                     // Wakes take, which may be waiting for data.
                     this.lock.notifyAll();
                     enqueued = true;
                     outcome = 1;
                  } else if (!block) {
                     outcome = -1;
                  } else {
                     // Stall bookkeeping runs once per call, on the first blocked pass, and stamps
                     // the start time from clock.
                     if (!waiting) {
                        this.stallCount += 1L;
                        waiting = true;
                        this.slotBusy[slot] = true;
                        this.slotStartTimes[slot] = ((Number)this.clock.get()).longValue();
                        this.slotWaitStart[slot] += 1L;
                     }

                     if (receiveState != null) {
                        receiveState.active = true;
                        // ready mirrors whether this call is still polling.
                        receiveState.ready = polling;
                     }

                     if (polling) {
                        // On the first blocked pass, outcome 2 returns without waiting; on later
                        // passes the call waits unless something has set notified since.
                        if (!firstPoll && !receiveState.notified) {
                           this.lock.wait();
                           outcome = 0;
                        } else {
                           receiveState.notified = false;
                           firstPoll = false;
                           outcome = 2;
                        }
                     } else {
                        this.lock.wait();
                        outcome = 0;
                     }
                  }
               }

               if (outcome == 1) {
                  return true;
               }

               if (outcome == -1) {
                  return false;
               }

               // keepPolling runs outside the lock. Once it returns false, polling stops and later
               // blocked passes wait on lock.
               if (outcome == 2 && !(Boolean)keepPolling.get()) {
                  synchronized(this.lock) {
                     receiveState.getClass();
                     receiveState.ready = false;
                     receiveState.notified = false;
                     polling = false;
                  }
               }
            }
         } finally {
            // Runs on every exit, exceptions included. It adds the stalled time, clamped at zero
            // if the clock went back, clears the busy flag, and resets receiveState, including its
            // error.
            if (waiting) {
               synchronized(this.lock) {
                  this.slotBusyTime[slot] += Math.max(0L, ((Number)this.clock.get()).longValue() - this.slotStartTimes[slot]);
                  this.slotBusy[slot] = false;
                  if (receiveState != null) {
                     receiveState.active = false;
                     receiveState.notified = false;
                     receiveState.error = null;
                  }
               }
            }

            // onEnqueued runs outside the lock, and only when the call both waited and then
            // succeeded.
            if (enqueued && waiting) {
               onEnqueued.get();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable, so an InterruptedException from wait or the
         // IOException reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Takes the next packet for the TUN: side-queue entries first, then the slots in turn. Waits
    * while nothing is queued and returns null once the downlink is closed. The packet stays the
    * current one, being written to the system (flushing), until written() is called.
    */
   public final byte[] take() throws InterruptedException {
      synchronized(this.lock) {
         while (!this.closed) {
            // Side-queue entries skip queuedCount, slotCounts, readCount and the notify below.
            KeyValue side = (KeyValue)this.queue.pollFirst();
            if (side != null) {
               this.currentBuffer = (byte[])side.second;
               this.currentSlot = (Integer)side.first;
               this.flushing = true;
               return this.currentBuffer;
            }

            for (int i = 0; i < this.bufferCount; i++) {
               // Example: with 3 slots and nextSlot 2, slots are checked in the order 2, 0, 1;
               // taking from slot 2 sets nextSlot to 0, so the next scan starts after the slot
               // just served.
               int slot = (this.nextSlot + i) % this.bufferCount;
               if (this.buffers[slot].size > 0) {
                  byte[] data = (byte[])this.buffers[slot].remove(null);
                  this.nextSlot = (slot + 1) % this.bufferCount;
                  this.slotCounts.decrementAndGet(slot);
                  this.queuedCount--;
                  this.readCount++;
                  this.currentBuffer = data;
                  this.currentSlot = slot;
                  this.flushing = true;
                  // Frees room for receivers waiting in awaitSlot.
                  this.lock.notifyAll();
                  return data;
               }
            }

            // Woken by enqueue, awaitSlot, written or drainAndClose; the loop then rechecks closed
            // first.
            this.lock.wait();
         }

         // Reached only once closed is set.
         return null;
      }
   }

   /** The current packet went to the system: a new activity (TaskRunner 2 sees the progress). */
   public final void written() {
      synchronized(this.lock) {
         this.currentBuffer = null;
         this.currentSlot = -1;
         this.flushing = false;
         // A counter raised once per written packet, not a clock time.
         this.lastActivityTime++;
         // awaitSlot's reserve reads currentSlot, so blocked producers must re-evaluate.
         this.lock.notifyAll();
      }
   }

   /**
    * Sets the flag and clears the deadline, pending id, idle time and pause flag together under
    * lock.
    */
   public final void setReconnecting(final boolean reconnecting) {
      synchronized(this.lock) {
         this.reconnecting = reconnecting;
         this.deadline = null;
         this.pendingId = -1L;
         this.idleSince = 0L;
         this.paused = false;
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves with its own type; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
