package unnamed;

// SKELETON
public class Invoker {
}
