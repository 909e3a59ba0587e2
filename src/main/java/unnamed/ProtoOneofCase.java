package unnamed;

// SKELETON
public class ProtoOneofCase {
}
