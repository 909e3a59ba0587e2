package unnamed;

/** Describes a serialized type: its serial name and elements. */
public interface SerialDescriptor extends SchemaDescriptor {
}
