package unnamed;

public interface DrawingScope {
}
