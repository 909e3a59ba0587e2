package unnamed;

public interface LayoutNodeRef {
}
