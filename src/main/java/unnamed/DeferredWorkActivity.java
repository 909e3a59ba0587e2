/*
 * Activity that queues runnables and posts a dispatch to its window's decor view for each one
 * queued.
 */
package unnamed;

import java.util.ArrayList;

import androidx.activity.ComponentActivity;

/** A component activity that can queue work to run later on its main thread (runDeferred). */
public class DeferredWorkActivity extends ComponentActivity {
    public final ArrayList<Runnable> deferred = new ArrayList<>();

    // Queues work and posts a DispatchRunnable (kind 0) that runs it.
    public final void defer(Runnable work) {
        this.deferred.add(work);
        getWindow().getDecorView().post(new DispatchRunnable(this, 0));
    }

    // Runs and drops every queued piece of work, in the order it was queued.
    public static void runDeferred(DeferredWorkActivity activity) {
        // Copying, then clearing before running means work queued while these run lands in the
        // emptied list for a later pass, not in the list being iterated.
        ArrayList<Runnable> work = new ArrayList<>(activity.deferred);
        activity.deferred.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
