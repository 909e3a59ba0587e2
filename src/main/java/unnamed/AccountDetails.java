package unnamed;

public final class AccountDetails {
}
