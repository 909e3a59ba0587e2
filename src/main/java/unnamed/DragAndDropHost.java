package unnamed;

public interface DragAndDropHost {
}
