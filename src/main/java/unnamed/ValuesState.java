package unnamed;

public final class ValuesState {
}
