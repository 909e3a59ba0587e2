package unnamed;

// SKELETON
public class ProtoSubmessage {
}
