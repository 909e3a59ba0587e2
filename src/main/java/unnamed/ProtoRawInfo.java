package unnamed;

// SKELETON
public class ProtoRawInfo {
}
