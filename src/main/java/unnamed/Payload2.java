package unnamed;

// SKELETON
public class Payload2 {
}
