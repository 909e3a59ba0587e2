package unnamed;

public class PatternFunction {
}
