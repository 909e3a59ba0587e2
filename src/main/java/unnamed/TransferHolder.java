package unnamed;

public final class TransferHolder {
}
