package unnamed;

/** One field of an address form: its identifier, its text, and whether it shows its error. */
public final class AddressFormField {
    public final ContentSource identifier;
    public final FlowValue text;
    public final boolean required;
    public volatile boolean showError;

    public AddressFormField(ContentSource identifier, String initial, boolean required) {
        this.identifier = identifier;
        this.text = new FlowValue(initial);
        this.required = required;
    }

    public final void b(boolean show) {
        this.showError = show;
    }

    public final void set(String value) {
        this.text.update(null, value);
    }

    // An optional field is complete even when empty.
    public final ContentRequest entry() {
        String value = (String) this.text.getValue();
        return new ContentRequest(!this.required || (value != null && !value.isEmpty()), value);
    }
}
