package unnamed;

public final class AccountHolder {
}
