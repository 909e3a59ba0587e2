package unnamed;

public interface OffsetOwner {
}
