package unnamed;

// SKELETON
public class IntListCreator {
}
