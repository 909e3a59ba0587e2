package unnamed;

/** What a flow carries to its listener or request (an event, or an intent to load). */
public interface Payload {
}
