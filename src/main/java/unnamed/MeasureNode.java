package unnamed;

public interface MeasureNode {
}
