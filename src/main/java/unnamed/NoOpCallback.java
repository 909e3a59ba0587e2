/*
 * Shared singleton Callback whose run does nothing.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override // unnamed.Callback
    public final void run() {
    }
}
