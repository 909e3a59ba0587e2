package unnamed;

// SKELETON
public class ProtoOneofValue {
}
