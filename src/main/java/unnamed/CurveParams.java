package unnamed;

public interface CurveParams {
}
