/*
 * An immutable event that carries one UiMessage.
 */
package unnamed;

/** Event: show a message. */
public final class MessageEvent {
    public final UiMessage message;

    public MessageEvent(UiMessage message) {
        this.message = message;
    }
}
