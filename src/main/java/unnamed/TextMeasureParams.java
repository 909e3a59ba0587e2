package unnamed;

// SKELETON
public class TextMeasureParams {
}
