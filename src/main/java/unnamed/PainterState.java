package unnamed;

public class PainterState {
}
