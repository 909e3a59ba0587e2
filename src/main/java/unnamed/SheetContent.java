package unnamed;

// SKELETON
public interface SheetContent {
}
