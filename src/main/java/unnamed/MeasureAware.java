package unnamed;

public interface MeasureAware {
}
