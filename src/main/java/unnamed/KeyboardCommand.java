package unnamed;

public final class KeyboardCommand {
}
