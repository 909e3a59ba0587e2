package unnamed;

public interface HandlerBase {
}
