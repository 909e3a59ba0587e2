package unnamed;

public interface SelectionItem {
}
