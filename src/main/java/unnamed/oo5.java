package unnamed;

public class oo5 {
}
