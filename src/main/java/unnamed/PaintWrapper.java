package unnamed;

public interface PaintWrapper {
}
