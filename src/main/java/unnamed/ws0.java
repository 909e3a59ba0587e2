package unnamed;

public class ws0 {
}
