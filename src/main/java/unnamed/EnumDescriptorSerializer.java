package unnamed;

public final class EnumDescriptorSerializer {
}
