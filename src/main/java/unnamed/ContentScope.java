package unnamed;

// SKELETON
public class ContentScope {
}
