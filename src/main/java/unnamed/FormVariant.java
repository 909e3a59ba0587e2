package unnamed;

/** The kind of address form: a billing form (UserPolicy), or a shipping form, condensed (SessionVariant) or expanded (ExtendedVariant). */
public interface FormVariant {
}
