package unnamed;

public final class BillingCollection {
}
