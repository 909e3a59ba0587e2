package unnamed;

public final class CanceledTaskException {
}
