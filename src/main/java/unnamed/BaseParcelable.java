package unnamed;



/** A parcelable analytics metadata value. */
public abstract class BaseParcelable implements MetadataValue {
}
