package unnamed;

public final class KeyboardHolder {
}
