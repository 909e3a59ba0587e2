package unnamed;

/** What an address form's screen calls on its view model: listener, autocomplete and submit. */
public interface AddressFormActions {
    void e(AddressFormListener listener);

    CurrentValueFlow l();

    void o();

    void p();

    void q(MappedStateFlow flow, MappedStateFlow flow2);

    void r(String s);

    void t();

    void u(String string);

    AddressAutocompleteConfig y();

    void z();

    void d();
}
