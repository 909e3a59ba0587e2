package unnamed;

public final class EventClient {
}
