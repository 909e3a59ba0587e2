package unnamed;

public interface EventScope {
}
