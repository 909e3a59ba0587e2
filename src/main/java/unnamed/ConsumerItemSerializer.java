package unnamed;

public final class ConsumerItemSerializer {
}
