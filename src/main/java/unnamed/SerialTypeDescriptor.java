package unnamed;

// The descriptor of a serializable type (its serial name and elements).
public interface SerialTypeDescriptor extends SchemaDescriptor {
}
