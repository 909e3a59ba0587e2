package unnamed;

// SKELETON
public abstract class ProtoMessageBase {
}
