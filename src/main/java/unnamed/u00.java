package unnamed;

public class u00 {
}
