package unnamed;

public final class EventHost {
}
