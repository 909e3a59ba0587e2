package unnamed;

// Told when a form field's value changes, with the form's values at that moment.
public interface ErrorListener {
    void onFieldChanged(FieldChange change);
}
