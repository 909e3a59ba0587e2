package unnamed;

public class y13 {
}
