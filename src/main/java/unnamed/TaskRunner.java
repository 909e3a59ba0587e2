/*
 * Runs one job on a NetworkConnection, chosen by kind. Kind 3 connects, kind 1 refreshes the
 * elapsed time, kind 2 refreshes the downlink's state label and stall counters, and kind 0 and
 * every other kind run a handover. A failed handover clears handoverPending under handoverLock. It
 * reports "network_handover_failed" only if the lifecycle is not closed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TaskRunner implements Runnable {
   public final int kind;
   public final NetworkConnection connection;

   public TaskRunner(NetworkConnection connection, int kind) {
      this.kind = kind;
      this.connection = connection;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         case 0: {
            try {
               this.connection.performHandover();
            } catch (Exception e) {
               // The exception is not rethrown.
               NetworkConnection conn = this.connection;
               synchronized(conn.handoverLock) {
                  conn.handoverPending = false;
               }

               if (!conn.lifecycle.closed) {
                  conn.reportEvent("network_handover_failed");
               }
            }
            break;
         }
         case 1: {
            NetworkConnection conn = this.connection;
            AtomicLong elapsed = conn.elapsed;
            // A clock reading earlier than startedAt stores 0 rather than a negative value.
            long delta = ((Number)conn.clock.invoke()).longValue() - conn.startedAt;
            long clamped;
            if (delta < 0L) {
               clamped = 0L;
            } else {
               clamped = delta;
            }

            elapsed.set(clamped);
            break;
         }
         case 2: {
            NetworkConnection conn = this.connection;
            PacketDownlink downlink = conn.downlink;
            downlink.getClass();
            long now = ((Number)conn.clock.invoke()).longValue();
            // Refreshes the downlink state; a busy downlink without progress for 10 s counts as stalled.
            synchronized(downlink.lock) {
               // Every downlink field is read and written under downlink.lock, so one refresh sees
               // a consistent state.
               if (downlink.closed) {
                  downlink.lastState = "closed";
               } else {
                  String activity;
                  // When picking the activity label, flushing takes priority over a non-empty
                  // queue.
                  if (downlink.flushing) {
                     activity = "system_write";
                  } else if (downlink.queuedCount > 0) {
                     activity = "queued";
                  } else {
                     activity = "idle";
                  }

                  if (!downlink.reconnecting && !activity.equals("idle")) {
                     // Tracking restarts when there is no start time yet, when lastActivityTime
                     // has moved, or when the activity has changed. Leaving a stall at that point
                     // adds 1 to pendingBytes.
                     if (downlink.deadline == null || downlink.pendingId != downlink.lastActivityTime || !Equality.areEqual(downlink.state, activity)) {
                        if (downlink.paused) {
                           downlink.pendingBytes += 1L;
                        }

                        downlink.paused = false;
                        downlink.deadline = now;
                        downlink.pendingId = downlink.lastActivityTime;
                        downlink.state = activity;
                     }

                     Long since = downlink.deadline;
                     since.getClass();
                     // Example: tracking started at 1000 and the clock now reads 11500 with no
                     // progress. idleSince is then 10500, paused becomes true, and pendingCount
                     // rises once for that stall.
                     if ((downlink.idleSince = Math.max(0L, now - since.longValue())) >= 10000L && !downlink.paused) {
                        downlink.paused = true;
                        downlink.pendingCount += 1L;
                     }

                     // A stall outranks a queue of exactly 512 items, which outranks plain
                     // activity.
                     downlink.lastState = downlink.paused ? "stalled" : downlink.queuedCount == 512 ? "backpressure" : "active";
                  } else {
                     // Being idle or reconnecting clears the start time and the idle span. A stall
                     // also ends here, adding 1 to pendingBytes only if the downlink is not
                     // reconnecting.
                     boolean suspended = downlink.reconnecting;
                     downlink.lastState = suspended ? "suspended" : "idle";
                     downlink.deadline = null;
                     downlink.idleSince = 0L;
                     if (downlink.paused && !suspended) {
                        downlink.pendingBytes += 1L;
                     }

                     downlink.paused = false;
                     downlink.pendingId = downlink.lastActivityTime;
                     downlink.state = activity;
                  }
               }
            }
            break;
         }
         case 3:
            this.connection.connect();
            break;
         default:
            try {
               this.connection.performHandover();
            } catch (Exception e) {
               NetworkConnection conn = this.connection;
               synchronized(conn.handoverLock) {
                  conn.handoverPending = false;
               }

               if (!conn.lifecycle.closed) {
                  conn.reportEvent("network_handover_failed");
               }
            }

            return;
      }

   }
}
