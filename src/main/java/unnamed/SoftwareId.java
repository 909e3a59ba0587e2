package unnamed;

/** Identifies a piece of software by a name that round-trips through a parcel. */
public interface SoftwareId {
    String name();
}
