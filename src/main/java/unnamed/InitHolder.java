package unnamed;

public final class InitHolder {
}
