package unnamed;

import android.os.Handler;

// The main-thread dispatcher over an (async) Handler: dispatched blocks are posted to it.
public final class MainHandlerWrapper {
    public final Handler handler;

    public MainHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final void dispatch(Runnable block) {
        this.handler.post(block);
    }
}
