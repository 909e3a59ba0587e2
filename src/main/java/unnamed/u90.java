package unnamed;

public class u90 {
}
