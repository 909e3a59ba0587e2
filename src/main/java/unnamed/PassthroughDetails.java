package unnamed;

public final class PassthroughDetails {
}
