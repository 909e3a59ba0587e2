package unnamed;

public interface MeasuringScope {
}
