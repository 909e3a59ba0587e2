package unnamed;

public class l07 {
}
