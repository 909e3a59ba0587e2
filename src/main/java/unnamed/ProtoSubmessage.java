package unnamed;

/** A message type named in ProtoMessage's schema. */
public final class ProtoSubmessage {
}
