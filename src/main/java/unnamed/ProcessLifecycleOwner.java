/*
 * Turns per-activity start, resume, pause and stop calls into one process-wide lifecycle on
 * registry s. The counters n and o track started and resumed activities. The first start or resume
 * sends ON_START or ON_RESUME. The last pause only posts delayedPauseRunnable to the main looper
 * after 700 ms, and a resume inside that window cancels it. The counters are plain unsynchronized
 * ints, so calls are expected in activity order from one thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The process's lifecycle (ProcessLifecycleOwner): n started and o resumed activities; p and q
 * record that pause and stop were sent. The last pause or stop is sent 700 ms late
 * (TaskDispatcher kind 24), so a configuration change does not stop the process.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public int n;
    public int o;
    public boolean p = true;
    public boolean q = true;
    public final LifecycleRegistry s = new LifecycleRegistry(this);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskDispatcher delayedPauseRunnable = new TaskDispatcher(24, this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.s;
    }

    public final void activityStarted() {
        this.n++;
        // q is true at first and after a sent ON_STOP, so only the first start after those sends
        // ON_START.
        if (this.n == 1 && this.q) {
            this.s.handleLifecycleEvent(Lifecycle.Event.ON_START);
            this.q = false;
        }
    }

    public final void activityResumed() {
        this.o++;
        if (this.o == 1) {
            if (this.p) {
                this.s.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.p = false;
            } else {
                // p false means ON_PAUSE was never sent, so the pending delayed pause is cancelled
                // instead of sending ON_RESUME a second time.
                this.handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    public final void activityPaused() {
        this.o--;
        if (this.o == 0) {
            this.handler.postDelayed(this.delayedPauseRunnable, 700L);
        }
    }

    public final void activityStopped() {
        this.n--;
        // ON_STOP is sent only once the pause was already sent (p true).
        if (this.n == 0 && this.p) {
            this.s.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            this.q = true;
        }
    }
}
