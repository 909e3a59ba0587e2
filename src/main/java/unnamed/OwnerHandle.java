package unnamed;

public interface OwnerHandle {
}
