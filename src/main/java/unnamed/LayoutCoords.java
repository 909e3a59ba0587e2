package unnamed;

public interface LayoutCoords {
}
