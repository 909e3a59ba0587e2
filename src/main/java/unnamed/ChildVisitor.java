package unnamed;

public class ChildVisitor {
}
