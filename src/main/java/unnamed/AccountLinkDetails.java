package unnamed;

public final class AccountLinkDetails {
}
