package unnamed;

public class rb4 {
}
