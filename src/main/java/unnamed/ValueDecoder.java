package unnamed;

/** Reads one value in a format. */
public interface ValueDecoder {
    StructureDecoder openStructure(SchemaDescriptor descriptor);
}
