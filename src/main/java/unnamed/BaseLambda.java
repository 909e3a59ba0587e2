package unnamed;

public class BaseLambda {
}
