package unnamed;

// SKELETON
public class Result2 {
}
