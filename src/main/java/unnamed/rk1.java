package unnamed;

public class rk1 {
}
