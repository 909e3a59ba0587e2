package unnamed;

public final class WarmerModel {
}
