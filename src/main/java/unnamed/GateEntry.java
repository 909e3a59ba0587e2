package unnamed;

public final class GateEntry {
}
