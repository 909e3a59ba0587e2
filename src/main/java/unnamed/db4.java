package unnamed;

// SKELETON
public class db4 {
}
