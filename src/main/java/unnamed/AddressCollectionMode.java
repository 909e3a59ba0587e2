package unnamed;

/** Whether the billing address is collected: when needed, never, or in full. */
public enum AddressCollectionMode {
    Automatic,
    Never,
    Full
}
