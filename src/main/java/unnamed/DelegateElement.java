package unnamed;

public interface DelegateElement {
}
