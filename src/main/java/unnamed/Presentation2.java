package unnamed;

// SKELETON
public class Presentation2 {
}
