package unnamed;

public final class AccountRangeBounds {
}
