package unnamed;

// SKELETON
public class zh {
}
