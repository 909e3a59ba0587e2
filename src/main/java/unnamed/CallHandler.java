package unnamed;

public interface CallHandler {
}
