package unnamed;

public final class TextFieldPhase {
}
