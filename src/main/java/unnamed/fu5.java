package unnamed;

// SKELETON
public class fu5 {
}
