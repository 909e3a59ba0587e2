package unnamed;

public class RecomposeCallback {
}
