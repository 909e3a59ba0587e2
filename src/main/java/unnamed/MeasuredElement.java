package unnamed;

public interface MeasuredElement {
}
