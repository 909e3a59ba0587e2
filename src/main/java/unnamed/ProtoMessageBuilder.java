package unnamed;

// SKELETON
public class ProtoMessageBuilder {
}
