package unnamed;

public interface ComposeNodeMarker {
}
