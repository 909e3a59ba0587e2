package unnamed;

public class TextStyleConfig {
}
