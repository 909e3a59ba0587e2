package unnamed;

public final class BankLinkDetails {
}
