package unnamed;

public interface ItemScope {
}
