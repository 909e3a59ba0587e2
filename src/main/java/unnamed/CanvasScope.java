package unnamed;

public interface CanvasScope {
}
