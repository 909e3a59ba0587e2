package unnamed;

// What Link shows when ready.
public interface LinkContent {
}
