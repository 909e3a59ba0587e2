package unnamed;

public final class SessionFlusher {
}
