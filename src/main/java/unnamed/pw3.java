package unnamed;

// SKELETON
public class pw3 {
}
