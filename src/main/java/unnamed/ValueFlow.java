package unnamed;

public class ValueFlow {
}
