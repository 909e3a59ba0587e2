package unnamed;

public interface CurveFunction {
}
