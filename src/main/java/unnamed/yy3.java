package unnamed;

public class yy3 {
}
