package unnamed;

public final class CardDetails {
}
