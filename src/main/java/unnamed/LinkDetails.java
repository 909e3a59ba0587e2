package unnamed;

import java.io.Serializable;

// The Link details of a saved payment method: a card, a bank account or an account.
public interface LinkDetails extends Serializable {
}
