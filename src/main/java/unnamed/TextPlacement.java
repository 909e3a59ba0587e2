package unnamed;

public class TextPlacement {
}
