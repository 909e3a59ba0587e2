package unnamed;

// One element of a payment form.
public interface Element {
}
