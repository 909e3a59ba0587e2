package unnamed;

public interface MeasureDelegate {
}
