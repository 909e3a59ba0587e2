package unnamed;

public class FlingInfo {
}
