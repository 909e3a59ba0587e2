package unnamed;

public final class CharsetTable {
}
