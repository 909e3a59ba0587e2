package unnamed;

public class NodeLambda {
}
