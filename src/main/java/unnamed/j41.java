package unnamed;

public class j41 {
}
