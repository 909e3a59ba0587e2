package unnamed;

public interface DropEvent {
}
