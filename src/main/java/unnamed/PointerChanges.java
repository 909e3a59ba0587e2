package unnamed;

public interface PointerChanges {
}
