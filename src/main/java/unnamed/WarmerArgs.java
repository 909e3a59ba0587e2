package unnamed;

public final class WarmerArgs {
}
