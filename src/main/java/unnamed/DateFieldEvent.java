package unnamed;

// SKELETON
public interface DateFieldEvent {
}
