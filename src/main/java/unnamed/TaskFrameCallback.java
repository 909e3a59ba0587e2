/*
 * Choreographer callback that ignores the frame time and runs task once per posting, on the thread
 * that handles the choreographer's frames.
 */
package unnamed;

import android.view.Choreographer;

// A frame callback that runs the animation frame task.
public final class TaskFrameCallback implements Choreographer.FrameCallback {
    public final Runnable task;
    public final int kind;

    public TaskFrameCallback(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.task.run();
    }
}
