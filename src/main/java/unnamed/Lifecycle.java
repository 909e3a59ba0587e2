/*
 * content takes the changed flags and the composer; the other four methods take no arguments.
 */
package unnamed;

/**
 * A piece of UI with a lifecycle: it draws its content, starts and cancels its work, and is told
 * when it is dismissed.
 */
public interface Lifecycle {
    void content(int changed, AbstractComposer composer);

    void onDismiss();

    boolean isEnabled();

    void start();

    void cancel();
}
