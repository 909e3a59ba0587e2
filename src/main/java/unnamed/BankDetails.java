package unnamed;

public final class BankDetails {
}
